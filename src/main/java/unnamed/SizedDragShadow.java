/*
 * Builds a drag shadow of a fixed packed size whose pixels come from a drawing callback.
 * onDrawShadow points a fresh session's draw params at the platform canvas, the stored density,
 * left-to-right direction and the size, runs the callback between begin and end, and then puts the
 * previous params back. onProvideShadowMetrics unpacks the width from the high 32 bits and the
 * height from the low 32 bits, converts them through the density, and places the touch point at
 * the center.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class SizedDragShadow extends View.DragShadowBuilder {
    public final DragDensity density;
    public final long size;
    public final ValueCallback3 drawContent;

    public SizedDragShadow(DragDensity density, long size, ValueCallback3 drawContent) {
        this.density = density;
        this.size = size;
        this.drawContent = drawContent;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onDrawShadow(Canvas canvas) {
        DrawSession session = new DrawSession();
        CanvasWriter canvasWriter = new CanvasWriter();
        canvasWriter.nativeCanvas = canvas;
        DrawSetup drawParams = session.params;
        DensitySource previousDensity = drawParams.density;
        WritingDirection previousDirection = drawParams.direction;
        DrawCanvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = this.density;
        drawParams.direction = WritingDirection.Ltr;
        drawParams.canvas = canvasWriter;
        drawParams.size = this.size;
        // begin and end bracket the callback, so all of its drawing goes to the shadow canvas.
        canvasWriter.begin();
        this.drawContent.invoke(session);
        canvasWriter.end();
        drawParams.density = previousDensity;
        drawParams.direction = previousDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long size = this.size;
        float width = Float.intBitsToFloat((int) (size >> 32));
        DragDensity dragDensity = this.density;
        point.set(dragDensity.roundToPx(width / dragDensity.getDensity()), dragDensity.roundToPx(Float.intBitsToFloat((int) (size & 4294967295L)) / dragDensity.getDensity()));
        // Integer halving puts the touch point at the center, rounding down: a 201 by 101 shadow
        // gives a touch point of 100, 50.
        point2.set(point.x / 2, point.y / 2);
    }
}
