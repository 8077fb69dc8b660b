/*
 * An OutlinePath under its own type, with an empty form and a form that copies a source Path.
 */
package unnamed;

/** Another name for OutlinePath (which it extends): an android Path of a shape or text range. */
public final class PathShape extends OutlinePath {
    public PathShape() {
    }

    public PathShape(android.graphics.Path src) {
        super(src);
    }
}
