/*
 * Holds three rounded shapes, for small, medium and large components; as a Shapes subclass it also
 * exposes the static factories.
 */
package unnamed;

/**
 * The theme's shapes (small, medium and large components), as ShapeLocals provides them, and
 * another name for the shape factories Shapes (which it extends).
 */
public class ShapeHolder extends Shapes {
    public final RoundedShape small;
    public final RoundedShape medium;
    public final RoundedShape large;

    public ShapeHolder(RoundedShape small, RoundedShape medium, RoundedShape large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    /** The Material defaults: 4, 4 and 0 dp. */
    public ShapeHolder() {
        // rounded(0f) makes a shape with zero radius, so the large shape has square corners.
        this(rounded(4f), rounded(4f), rounded(0f));
    }
}
