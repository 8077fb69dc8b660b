/*
 * Turns embedding failures into an IllegalStateException; fail always throws and never returns to
 * its caller.
 */
package unnamed;

/** Raises font embedding errors. */
public final class FontErrors {
    private FontErrors() {
    }

    /** Throws an IllegalStateException with the message (the embedder gives up on the font). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
