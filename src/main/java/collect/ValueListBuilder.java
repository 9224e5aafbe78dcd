package collect;

import java.util.ArrayList;

/** The values of one key, in the order they were added. */
public class ValueListBuilder extends ArrayList<String> {
    /**
     * The capacity only sizes storage, so the list starts empty. A negative capacity throws.
     */
    public ValueListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
