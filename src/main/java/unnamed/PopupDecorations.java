/*
 * Draws a filled triangle behind a Box. drawModifierContainer reads the surface colour from the
 * app colour local, wraps the modifier in a drawBehind that calls drawArrow with the scope's
 * canvas and size, and then emits the Box. drawArrow builds a new path on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The decorations of an anchored popup: drawModifierContainer draws the popup's arrow, a triangle
 * filling the box that the modifier lays out, in the surface colour of the popup card; it points
 * up (pointsUp, the popup sits below its anchor) or down (the popup sits above it).
 */
public final class PopupDecorations {
    private PopupDecorations() {
    }

    public static void drawModifierContainer(boolean pointsUp, Modifier modifier, Composer composer, int changed) {
        // The colour is read once per composition, so a colour change takes effect through
        // recomposition and not inside the draw lambda.
        int argb = ColorLong.toArgb(((AppColors) composer.consume(LocalAppColors.current)).surfaceColor);
        Modifier arrow = DrawModifiers.drawBehind(modifier, (kotlin.jvm.functions.Function1<ComposeIcons.DrawScope, Object>) scope -> {
            drawArrow(scope.canvas, scope.width, scope.height, pointsUp, argb);
            return Unit.INSTANCE;
        });
        Boxes.box(arrow, composer, 0);
    }

    static void drawArrow(Canvas canvas, int width, int height, boolean pointsUp, int argb) {
        Path path = new Path();
        if (pointsUp) {
            // Pointing up puts the base along the bottom edge and the apex at the top centre; for
            // a 20 by 10 box the points are (0,10), (10,0) and (20,10).
            path.moveTo(0f, height);
            path.lineTo(width / 2f, 0f);
            path.lineTo(width, height);
        } else {
            path.moveTo(0f, 0f);
            path.lineTo(width / 2f, height);
            path.lineTo(width, 0f);
        }
        // close adds the last edge back to the start point.
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(argb);
        canvas.drawPath(path, paint);
    }
}
