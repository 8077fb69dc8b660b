/*
 * Serves as both a rounded shape and a two-argument lambda. The variant constructor makes a
 * zero-radius shape tagged with that variant, and the other constructors make pure shapes tagged
 * -1. resolve delegates to the inherited createOutline, and invoke works only for variant 13,
 * throwing for any other. Equality adds the variant to the shape's own equality, so a shape and a
 * lambda with the same radius differ.
 */
package unnamed;

/**
 * A shape that surfaces, backgrounds and borders are drawn in (a RoundedShape, which
 * builds the outline; made with a corner radius in dp, 0 a plain rectangle); resolve is its
 * createOutline. The class is also the merged lambda it was made from: variant 13 is the start
 * alignment of a spaced arrangement, (size, layoutDirection) -> offset (0 left-to-right, the whole
 * size right-to-left), as Logger's.
 */
public class AlignmentProvider extends RoundedShape implements Function2 {
    public final int variant;

    public AlignmentProvider(int variant) {
        super(0f);
        this.variant = variant;
    }

    public AlignmentProvider(float cornerRadius) {
        super(cornerRadius);
        this.variant = -1;
    }

    /** A shape with its own radius per corner (CornerShape), in dp or percent. */
    protected AlignmentProvider(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
        this.variant = -1;
    }

    public ShapeOutline resolve(long size, Object layoutDirection, Object density) {
        return createOutline(size, layoutDirection, density);
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (variant != 13) {
            throw new IllegalStateException("AlignmentProvider " + variant + " is a shape, not an alignment lambda");
        }
        // Right-to-left returns the whole size so the content sits at the right edge; for example,
        // size 40 gives 40, and left-to-right gives 0.
        return layoutDirection == LayoutDirection.Rtl ? (Integer) size : Integer.valueOf(0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentProvider && ((AlignmentProvider) other).variant == variant && super.equals(other);
    }

    @Override
    public int hashCode() {
        // Mixes the variant into the shape's hash so it stays consistent with equals.
        return super.hashCode() * 31 + variant;
    }
}
