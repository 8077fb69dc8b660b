/*
 * Adds no members; the private constructor prevents instances, so every helper is reached
 * statically.
 */
package unnamed;

/** CloseUtils under another name: closeFinally closes a resource after use. */
public final class Closeables extends CloseUtils {
    private Closeables() {
    }
}
