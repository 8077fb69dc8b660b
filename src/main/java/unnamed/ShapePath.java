/*
 * Adds only constructors: one for an empty path, and one that passes src to OutlinePath's
 * constructor.
 */
package unnamed;

/** Another name for OutlinePath (which it extends): an android Path of a shape or text range. */
public final class ShapePath extends OutlinePath {
    public ShapePath() {
    }

    public ShapePath(android.graphics.Path src) {
        super(src);
    }
}
