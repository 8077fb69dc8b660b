/*
 * A ShadowValue subclass with a NONE constant: opaque black, zero offset and zero blur, which
 * ShadowValue.applyTo treats as no shadow layer.
 */
package unnamed;

/** Another name for the text shadow ShadowValue (which it extends); NONE is no shadow. TextShadow extends it. */
public class Shadow extends ShadowValue {
    public static final Shadow NONE = new Shadow(ColorLong.fromInt(0xFF000000), 0L, 0f);

    public Shadow(long color, long offset, float blurRadius) {
        super(color, offset, blurRadius);
    }
}
