/*
 * Draws a scrollable's content with its four overscroll edge effects on top, and hands touches
 * straight to the pointer input element. draw first reports the layer size to the controller, then
 * runs the content, then draws each edge through drawEdge under a rotation that lays the effect
 * along its side. While any edge still has frames left, the controller's resetOffset is called
 * once for that frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.EdgeEffect;

/**
 * The overscroll node of an OverscrollController: touches go to its pointer element (which
 * tracks the finger), and drawing draws the content, then each edge effect that is still
 * running over it, rotated to its edge (top as is, bottom turned 180 degrees, start 270, end
 * 90). The layer's size is handed to the controller first. While an effect has not finished, the
 * controller is told to redraw. theme (given below API 31) is the reader theme of the glow.
 */
public final class ScrollNode implements EffectModifier {
    public final PointerInputElement pointerInput;
    public final OverscrollController controller;
    public final OverscrollEffects edges;
    public final Theme theme;

    public ScrollNode(PointerInputElement pointerInput, OverscrollController controller, OverscrollEffects edges) {
        this(pointerInput, controller, edges, null);
    }

    public ScrollNode(PointerInputElement pointerInput, OverscrollController controller, OverscrollEffects edges, Theme theme) {
        this.pointerInput = pointerInput;
        this.controller = controller;
        this.edges = edges;
        this.theme = theme;
    }

    @Override
    public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
        return pointerInput.onTouch(event, x, y, width, height);
    }

    @Override
    public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
        controller.updateSize(ContentComponents.packOffset(width, height));
        drawContent.run();
        // Plain |= always evaluates its right side, so all four edges are drawn every frame even
        // after one has already reported that it is running.
        boolean running = false;
        running |= drawEdge(canvas, edges.topEdgeEffect, 0f, 0f, 0f);
        running |= drawEdge(canvas, edges.bottomEdgeEffect, 180f, -width, -height);
        // Rotating 270 degrees after shifting by -height maps an effect point (x, y) to (y, height
        // - x), so the effect runs up the start side with its origin at the bottom-left.
        running |= drawEdge(canvas, edges.startEdgeEffect, 270f, -height, 0f);
        running |= drawEdge(canvas, edges.endEdgeEffect, 90f, 0f, -width);
        if (running) {
            controller.resetOffset();
        }
    }

    /** Draws one edge's effect turned by degrees; true while it still has frames to draw. */
    private static boolean drawEdge(Canvas canvas, EdgeEffect effect, float degrees, float dx, float dy) {
        if (effect == null || effect.isFinished()) {
            return false;
        }
        // Each edge's rotation is undone before the next edge draws, so the rotations never add
        // up.
        int save = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(dx, dy);
        boolean more = effect.draw(canvas);
        canvas.restoreToCount(save);
        // The effect counts as running while draw asks for another frame or the effect has not
        // finished after this draw.
        return more || !effect.isFinished();
    }
}
