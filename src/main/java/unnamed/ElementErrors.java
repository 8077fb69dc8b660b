/*
 * throwNoSuchElement never returns normally; it always throws a NoSuchElementException with no
 * message.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Raises the errors of element lookups.
 */
public final class ElementErrors {
    private ElementErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
