package support;

/** The current input target: value is an input target kind, id the client or platform view id. */
public class ValueHolder {
    public final Object value;
    public final int id;
    public final int kind;

    /**
     * The fields are final, so a new target means a new holder.
     */
    public ValueHolder(Object value, int id, int kind) {
        this.value = value;
        this.id = id;
        this.kind = kind;
    }
}
