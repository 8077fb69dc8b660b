/*
 * hasNext computes at most one element ahead and caches it. next hands that element out and resets
 * state to 0, so the following hasNext computes again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator whose subclass computes one element at a time in computeNext: it sets nextValue and
 * state 1, or state 2 when there are no more elements.
 */
public abstract class BaseIterator implements Iterator {
    /** 0: not computed yet, 1: nextValue is ready, 2: done, 3: computeNext is running. */
    public int state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        switch (state) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                throw new IllegalStateException("hasNext called while computing the next element");
            default:
                // State 3 marks the computation in progress, so a reentrant hasNext from inside
                // computeNext throws. computeNext must leave state at 1 or 2; otherwise hasNext
                // returns false and any later hasNext throws.
                state = 3;
                computeNext();
                return state == 1;
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        Object value = nextValue;
        // Clearing nextValue drops the iterator's reference to the element it has already
        // returned.
        nextValue = null;
        return value;
    }
}
