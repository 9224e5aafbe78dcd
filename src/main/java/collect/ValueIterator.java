package collect;

import java.util.Iterator;

/** An iterator over values. */
public interface ValueIterator extends Iterator<Object> {
}
