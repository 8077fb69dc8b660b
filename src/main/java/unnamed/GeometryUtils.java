/*
 * Copies the four edges of an UpdateInfo into a new Android RectF, in left, top, right, bottom
 * order.
 */
package unnamed;

import android.graphics.RectF;

/** Conversions from the UI runtime's geometry to Android graphics types. */
public final class GeometryUtils {
    private GeometryUtils() {}

    public static RectF toRectF(UpdateInfo rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
