/*
 * The abstract base for brushes that write themselves onto a PaintTarget.
 */
package unnamed;

/**
 * A brush that sets itself on a paint (another name for Brush, which it extends): applyTo gives
 * the paint its colour or shader for a drawing of the given packed size at the given alpha.
 * SolidColor and SolidFill are its solid colours.
 */
public abstract class PaintBrush extends Brush {
    /**
     * The size is a packed long, passed as given, so shaders can be sized to the drawing.
     */
    public abstract void applyTo(float alpha, long size, PaintTarget paint);
}
