/*
 * Gives these callers a rectangle shape constant and a two-argument offset that forwards to the
 * inherited four-argument offset with 0 as its last argument.
 */
package unnamed;

/**
 * Modifier helpers under these callers' name (ComposeUtils and ModifierOps hold them):
 * RECTANGLE is the rectangle shape (RectShape), offset moves the content by x, y dp.
 */
public final class ModifierExtras extends ComposeUtils {
    public static final RectShape RECTANGLE = RectShape.INSTANCE;

    private ModifierExtras() {
    }

    public static Modifier2 offset(Modifier modifier, float x, float y) {
        return offset(modifier, x, y, 0);
    }
}
