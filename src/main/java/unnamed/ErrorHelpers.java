/*
 * A single static thrower that raises NoSuchElementException with a fixed message; the private
 * constructor prevents instances.
 */
package unnamed;

import java.util.NoSuchElementException;

/** failEmpty: an operation needing an element met an empty collection (Kotlin's message). */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void failEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
