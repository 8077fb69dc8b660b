/*
 * A shape interface built from default methods: createOutline returns a rectangle covering a
 * packed size, and the four size queries return 0. Two static helpers turn loosely typed density
 * and layout-direction arguments into a float density and a right-to-left flag.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A shape (Compose's Shape): createOutline gives its outline for a packed size (width, height as
 * float bits), a layout direction and a density (a Density, else the display's). The default is
 * the rectangle of the size. The same name is used for window insets by some callers
 * (StateBackedDelegate forwards them): a shape insets nothing, so its four sides default to 0.
 */
public interface Shape {
    /**
     * Direction and density are ignored. The size's high 32 bits are the width as float bits and
     * its low 32 bits the height; for example, 100 by 40 gives RectF(0, 0, 100, 40).
     */
    default ShapeOutline createOutline(long size, Object layoutDirection, Object density) {
        return new ShapeOutline.Rectangle(new RectF(0, 0, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) size)));
    }

    default int maxHeight(DataSource density) {
        return 0;
    }

    default int maxWidth(DataSource density, Constraints constraints) {
        return 0;
    }

    default int minHeight(DataSource density) {
        return 0;
    }

    default int minWidth(DataSource density, Constraints constraints) {
        return 0;
    }

    /** The pixels per dp of a density argument: a Density's own, else the display's. */
    static float densityOf(Object density) {
        // Any argument that is not a Density, null included, uses the system display density.
        return density instanceof Density ? ((Density) density).getDensity()
                : android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** Whether a layout direction argument is right-to-left (an enum or value named Rtl). */
    static boolean isRtl(Object layoutDirection) {
        // The string form is compared ignoring case, so an enum constant named Rtl or RTL and the
        // string "rtl" all count; null counts as left-to-right.
        return layoutDirection != null && String.valueOf(layoutDirection).equalsIgnoreCase("rtl");
    }
}
