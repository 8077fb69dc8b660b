/*
 * A Shape sub-interface with a shared 6 dp RoundedShape constant and a static offset that forwards
 * unchanged to ComposeUtils.offset.
 */
package unnamed;

/**
 * Another name for a shape (Shape, which it extends); RoundedShape implements it. ROUNDED is the
 * 6 dp rounded shape of covers and their overlays; offset moves content by x, y dp (ComposeUtils).
 */
public interface ShapeSpec extends Shape {
    ShapeValue ROUNDED = new RoundedShape(6.0f);

    static Modifier2 offset(Modifier modifier, float x, float y, int defaults) {
        return ComposeUtils.offset(modifier, x, y, defaults);
    }
}
