/*
 * Wraps a packed colour in an object, repeating the value passed to ColorValue2 in its own color
 * field and exposing three colour constants taken from ColorValue2.
 */
package unnamed;

/**
 * A colour as a value (Compose's Color, boxed): ColorValue2 holds it and
 * this class only extends it; color is the packed colour. Its statics: Black, White, Transparent; copyWithAlpha(alpha, colour) the
 * colour with another alpha, alpha(colour) its alpha.
 */
public class BoxedColor extends ColorValue2 {
    /**
     * These three constants are the values from ColorValue2, repeated here as statics.
     */
    public static final long Black = ColorValue2.black;
    public static final long White = ColorValue2.white;
    public static final long Transparent = ColorValue2.transparent;

    /**
     * Holds the same packed value that was passed to the ColorValue2 constructor.
     */
    public final long color;

    public BoxedColor(long value) {
        super(value);
        this.color = value;
    }
}
