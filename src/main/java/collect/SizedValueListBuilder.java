package collect;

/** A value list that starts with room for the expected number of values and grows past it. */
public class SizedValueListBuilder extends ValueListBuilder {
    /**
     * A negative expected size makes ArrayList throw IllegalArgumentException.
     */
    public SizedValueListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
