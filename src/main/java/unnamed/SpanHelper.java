/*
 * Holds a single constant copied from ModifierOps when the class is initialised; no instances can
 * be made.
 */
package unnamed;

/** The rectangle shape under the name some callers use (see ModifierOps.RECTANGLE). */
public final class SpanHelper {
    public static final Object RECTANGLE = ModifierOps.RECTANGLE;

    private SpanHelper() {
    }
}
