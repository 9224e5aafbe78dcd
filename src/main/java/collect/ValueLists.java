/*
 * Holds one shared iterator that is always exhausted.
 */
package collect;

import java.util.NoSuchElementException;

/** Shared value iterators. */
public final class ValueLists {
    /** An iterator over nothing. */
    public static final ValueIterator EMPTY_ITERATOR = new ValueIterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            // Per the Iterator contract, next on an exhausted iterator throws rather than
            // returning null.
            throw new NoSuchElementException();
        }
    };
}
