/*
 * Two static methods that both throw NoSuchElementException directly; Iterators inherits them.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The failure of an iterator asked past its end. Iterators is another name for it. */
public class IteratorErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
