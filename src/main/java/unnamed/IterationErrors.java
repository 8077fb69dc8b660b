/*
 * Two static entry points that both throw NoSuchElementException; throwNoSuchElement goes through
 * noSuchElement, so both fail the same way.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The failure an iterator or enumeration reports when asked past its last element. */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        noSuchElement();
    }
}
