/*
 * Holds mutable draw state behind plain getters and setters that neither check nor copy, so a
 * value set here is what every reader sees until it is set again.
 */
package unnamed;

/**
 * The shared draw context of a draw scope: the density, layout direction, canvas and size (packed
 * float bits, width high) that drawing uses now, the graphics layer drawn into and the transform
 * helper. A nested draw points it at its own values and restores the previous ones afterwards.
 */
public final class NodeCore {
    /**
     * Null until a draw sets it.
     */
    private Density density;
    /**
     * Starts left to right, so a scope read before any draw still has a direction.
     */
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private DrawContext canvas;
    /**
     * Zero until set, which unpacks as width 0 and height 0.
     */
    private long size;
    /**
     * Untyped slots that other code reads and writes directly.
     */
    public Object graphicsLayer;
    public Object transform;

    public Density getDensity() {
        return density;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public DrawContext getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawContext canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
