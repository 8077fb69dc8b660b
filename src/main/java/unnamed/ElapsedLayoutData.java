/*
 * Extends ComposeUtils with one mutable long field named elapsed.
 */
package unnamed;

public final class ElapsedLayoutData extends ComposeUtils {
    public long elapsed;
}
