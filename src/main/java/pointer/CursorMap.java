package pointer;

import java.util.HashMap;

/** Cursor names to pointer icon types. */
public class CursorMap extends HashMap<String, Integer> {
    /**
     * The map is sized for the expected cursor names and still grows past that.
     */
    public CursorMap(int initialCapacity) {
        super(initialCapacity);
    }
}
