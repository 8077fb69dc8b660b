/*
 * A ShadowValue subclass with a DEFAULT constant: ColorLong.BLACK with zero offset and zero blur.
 * Because applyTo clears the shadow layer when both are zero, DEFAULT draws no shadow.
 */
package unnamed;

/**
 * A text shadow under the name the span saver uses: another name for ShadowValue, which it
 * extends. DEFAULT is no shadow (black, no offset, no blur), Compose's Shadow.None.
 */
public class ShadowStyle extends ShadowValue {
    public static final ShadowStyle DEFAULT = new ShadowStyle(ColorLong.BLACK, 0L, 0f);

    public ShadowStyle(long color, long offset, float blurRadius) {
        super(color, offset, blurRadius);
    }
}
