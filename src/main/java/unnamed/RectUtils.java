/*
 * Rounds outward: left and top go down, and right and bottom go up. So (0.5, 1.2, 10.1, 20.0)
 * becomes (0, 1, 11, 20), and an edge at -0.5 becomes -1. Both overloads do the same thing to a
 * RectF or an UpdateInfo.
 */
package unnamed;

import android.graphics.RectF;

/** roundOut: the smallest whole-pixel bounds that cover a float rectangle. */
public final class RectUtils {
    private RectUtils() {
    }

    public static IntBounds roundOut(RectF rect) {
        return new IntBounds((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right),
                (int) Math.ceil(rect.bottom));
    }

    public static IntBounds roundOut(UpdateInfo rect) {
        return new IntBounds((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right),
                (int) Math.ceil(rect.bottom));
    }
}
