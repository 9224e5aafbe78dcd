package collect;

import java.util.LinkedHashMap;

/** Keys to their values, in insertion order. */
public class EntryMap extends LinkedHashMap<String, ValueListBuilder> {
    /**
     * Each call returns a new empty map, and its iteration follows insertion order.
     */
    public static EntryMap create() {
        return new EntryMap();
    }
}
