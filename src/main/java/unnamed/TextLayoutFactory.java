/*
 * Each call returns a new empty OutlinePath, so no two callers share one path.
 */
package unnamed;

/** Makes an empty path for a draw block to trace (Compose's Path()). */
public final class TextLayoutFactory {
    private TextLayoutFactory() {
    }

    public static OutlinePath create() {
        return new OutlinePath();
    }
}
