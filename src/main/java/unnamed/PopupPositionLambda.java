/*
 * Holds a density, two dp coordinates, a side flag and a variant. invoke converts the two
 * coordinates to whole pixels and packs them into one long. Every variant other than 0 throws
 * IllegalStateException.
 */
package unnamed;

/**
 * The positioning callback of the anchored popup (ScreenContentLambda variant 3), remembered on
 * density, left edge, side and top. Inferred from that call: variant 0 is handed the popup
 * column's coordinates when it is placed and gives back where the popup belongs, as a window
 * offset in pixels packed like an Offset (x high, y low): the left edge x and the top edge top
 * (both dp) through the density. below (the popup sits under its anchor, arrow first) is part of
 * the key only; top already holds the side's edge.
 */
public final class PopupPositionLambda implements ValueCallback3 {
    public final Density density;
    public final float x;
    public final boolean below;
    public final float top;
    public final int variant;

    public PopupPositionLambda(Density density, float x, boolean below, float top, int variant) {
        this.density = density;
        this.x = x;
        this.below = below;
        this.top = top;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 0:
                // Each dp value is converted through density.roundToPx on its own before packing,
                // with x in the high half and top in the low half. If 12 dp maps to 24 px and 40
                // dp to 80 px, the packed result holds 24 and 80.
                return Toggle.pack(density.roundToPx(x), density.roundToPx(top));
            default:
                throw new IllegalStateException("no popup position variant " + variant);
        }
    }
}
