/*
 * Subclasses supply applyTo. The class adds no state or behaviour beyond that one abstract method.
 */
package unnamed;

/**
 * A brush that configures a DrawScope's paint (another name for Brush, which it extends): applyTo
 * gives the scope's paint its colour or shader for a drawing of the given packed size at the given
 * alpha. ShaderBrush extends it.
 */
public abstract class BaseBrush extends Brush {
    public abstract void applyTo(float alpha, long size, DrawScope drawScope);
}
