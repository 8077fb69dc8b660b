/*
 * Gives the shape type a caller-facing name and adds a static helper that runs content inside a
 * box.
 */
package unnamed;

/**
 * The shape a surface, clip or border takes (Compose's Shape) under the name these callers use;
 * the shape classes (RoundedShape, CornerShape) are the same thing and should implement it.
 * Content is the plain container: it runs content in a box with the modifier.
 */
public interface ContentHost extends UiShape {
    static void Content(Modifier2 modifier, Function2 content, Composer composer, int changed, int defaults) {
        ContentFunction3 body = (scope, c, flags) -> content.invoke(c, 0);
        // Bit 1 of defaults means the modifier was not supplied, so the box receives null instead.
        LayoutPrimitives.box((defaults & 1) != 0 ? null : modifier, null, body, composer, changed, 0);
    }
}
