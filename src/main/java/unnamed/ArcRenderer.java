/*
 * Draws one arc on the canvas of the scope's draw context with a fresh anti-aliased Paint; the
 * area, stroke and colour all come from the arguments.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws the arcs of a circular progress indicator: an arc of the scope's area, inset by half the
 * stroke width so the stroke stays inside, from startAngle (degrees, clockwise from 3 o'clock)
 * over sweep degrees, in a color packed as Compose packs sRGB (ARGB in the high 32 bits).
 */
public final class ArcRenderer {
    private ArcRenderer() {
    }

    public static void drawArc(LayoutDrawScope scope, float startAngle, float sweep, long color, StrokeStyle stroke) {
        long size = scope.packedSize();
        float inset = stroke.width / 2.0f;
        // The diameter uses the shorter side, so in a 100x60 area with a stroke 10 wide the oval
        // spans 5..55 on both axes, anchored at the top-left.
        float diameter = Math.min(DrawCanvas.x(size), DrawCanvas.y(size)) - 2.0f * inset;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        stroke.applyTo(paint);
        RectF oval = new RectF(inset, inset, inset + diameter, inset + diameter);
        scope.getDrawContext().getCanvas().drawArc(oval, startAngle, sweep, false, paint);
    }
}
