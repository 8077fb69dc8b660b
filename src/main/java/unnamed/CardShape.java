/*
 * Chooses the corner radius once, at construction: variant 7 passes 12 to RoundedShape, and any
 * other variant (3, for example) passes 0, giving square corners.
 */
package unnamed;

/**
 * The default shape of a list card (Surfaces.listItem's cardShape, R8-merged by variant): 7 is
 * the medium card shape, 12 dp rounded corners (a RoundedShape, which it extends); other
 * variants are the plain rectangle.
 */
public final class CardShape extends RoundedShape {
    public final int variant;

    public CardShape(int variant) {
        super(variant == 7 ? 12f : 0f);
        this.variant = variant;
    }
}
