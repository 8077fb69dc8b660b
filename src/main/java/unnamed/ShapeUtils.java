/*
 * Adds to Shapes a static offset that forwards all its arguments, the defaults mask included, to
 * ComposeUtils.offset.
 */
package unnamed;

/** Another name for the shape factories Shapes (which it extends); offset moves content by x, y dp. */
public final class ShapeUtils extends Shapes {
    private ShapeUtils() {
    }

    public static Modifier2 offset(Modifier modifier, float x, float y, int defaults) {
        return ComposeUtils.offset(modifier, x, y, defaults);
    }
}
