/*
 * Stateless drawer used through the static drawTrackPath. Each call unpacks the offset and size
 * and builds a rounded-rectangle path with per-corner radii chosen by orientation. It then fills
 * the path on the scope's canvas.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws a slider's track pieces (Compose Material's SliderDefaults.drawTrackPath): a filled
 * rounded rectangle at offset with size (packed as float bits, x or width high), its start corners
 * rounded by startCorner and its end corners by endCorner (start is left, or top when vertical),
 * in the packed color.
 */
public final class TrackPainter {
    public static final TrackPainter INSTANCE = new TrackPainter();

    private TrackPainter() {
    }

    public static void drawTrackPath(CanvasScope scope, Orientation orientation, long offset, long size, long color, float startCorner, float endCorner) {
        // High 32 bits hold x or width and low 32 bits y or height, each as raw float bits.
        // Example: offset 0x41200000_40A00000 unpacks to left 10 and top 5.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float[] radii;
        if (orientation == Orientation.Vertical) {
            // Path radii run top-left, top-right, bottom-right, bottom-left, two values each. So a
            // vertical track rounds both top corners with startCorner and both bottom corners with
            // endCorner.
            radii = new float[] {startCorner, startCorner, startCorner, startCorner, endCorner, endCorner, endCorner, endCorner};
        } else {
            // Horizontally the left corners, top-left and bottom-left, take startCorner and the
            // right ones take endCorner.
            radii = new float[] {startCorner, startCorner, endCorner, endCorner, endCorner, endCorner, startCorner, startCorner};
        }
        // A new Path and a new anti-aliased Paint are made on every call.
        Path path = new Path();
        path.addRoundRect(new RectF(left, top, left + width, top + height), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorLong.toArgb(color));
        scope.drawState.getCanvas().drawPath(path, paint);
    }
}
