/*
 * Re-exports the shared rectangle shape, and wraps a function-driven offset as an OffsetPxModifier
 * appended to a modifier chain.
 */
package unnamed;

/** Shapes: RectangleShape is the rectangle (Shapes.RECTANGLE); V an offset modifier. */
public final class ShapeOffsetHelpers {
    public static final RectShape RectangleShape = Shapes.RECTANGLE;

    private ShapeOffsetHelpers() {
    }

    /** modifier offset by the packed pixel offset (x << 32 | y) that offset gives (Modifier.offset { }). */
    public static Modifier2 offset(Modifier modifier, SingleArgFunction offset) {
        // The function is stored in the modifier; it is not called here.
        return modifier.then(new OffsetPxModifier(offset));
    }
}
