/*
 * Extends DrawCanvas with the size, density and layout direction of the area being drawn. It also
 * holds a transform bound to this context and slots for the layer being drawn. params points back
 * at the context, so code that reaches for a params object gets this same instance.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * A draw context over a platform canvas (Compose's DrawContext, and the canvas it hands out, in
 * one): the canvas operations of DrawCanvas, which it extends, plus the size, density and layout
 * direction of the area, the transform over the canvas and the graphics layer being drawn.
 * params is the context itself, as some callers reach it.
 */
public class DrawContext extends DrawCanvas implements DrawContextState {
    public long size;
    public Density density;
    public LayoutDirection layoutDirection;
    public final DrawTransform transform;
    /**
     * Always this; field initializers run before the constructor body.
     */
    public final DrawContext params = this;
    public Object layer;
    public Object graphicsLayer;

    public DrawContext(Canvas canvas, long size, Density density, LayoutDirection layoutDirection) {
        super(canvas);
        this.size = size;
        this.density = density;
        this.layoutDirection = layoutDirection;
        // Made last, after the canvas and size are set, and given this context.
        this.transform = new DrawTransform(this);
    }

    public Canvas getCanvas() {
        return nativeCanvas;
    }

    @Override
    public long getSize() {
        return size;
    }

    public Density getDensity() {
        return density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
