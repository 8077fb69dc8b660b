/*
 * A static helper that always throws NoSuchElementException; the class cannot be instantiated.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterator helpers. */
public final class Iteration {
    private Iteration() {
    }

    // Raised by next() on an iterator that has no element left.
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
