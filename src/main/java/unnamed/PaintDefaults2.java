/*
 * The fill draw style, kept as a single shared instance.
 */
package unnamed;

import android.graphics.Paint;

/** The fill draw style (Compose's Fill), the default of the drawing calls. */
public final class PaintDefaults2 extends PaintStyle {
    /**
     * The constructor is private, so this instance is the only fill style and can be compared by
     * identity.
     */
    public static final PaintDefaults2 INSTANCE = new PaintDefaults2();

    private PaintDefaults2() {
    }

    @Override
    public void applyTo(Paint paint) {
        // Only the style is set; colour, alpha and shader on the paint are left as they are.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
