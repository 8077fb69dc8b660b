/*
 * Resolves a ShapeKeyTokens slot against the MaterialShapes set read from the LocalShapes
 * composition local. fromToken switches on the slot's ordinal and returns one of: a stored shape,
 * the circle, the rectangle, or a copy of a stored corner-based shape with some corners set to
 * CornerSizes.i. currentShape reads the set from the composer and delegates to fromToken.
 */
package unnamed;

public abstract class ShapeTokenResolver {
    /**
     * The key's default comes from a LocalDefaultMaker; currentShape gets that value when no
     * provider is above it.
     */
    public static final ProvidableLocalKey LocalShapes = new ProvidableLocalKey(new LocalDefaultMaker(18));

    /**
     * Maps each slot ordinal to a shape from the set; some slots drop corners via top or CornerBasedShape.copy, and
     * unknown ordinals reach WhenBranchFailure.noWhenBranchMatched().
     */
    public static final Shape fromToken(MaterialShapes shapes, ShapeKeyTokens slot) {
        // Ordinals follow the declaration order of ShapeKeyTokens; for example, 3 is
        // CornerExtraLargeTop and 13 is CornerNone.
        switch (slot.ordinal()) {
            case 0:
                return shapes.extraExtraLarge;
            case 1:
                return shapes.extraLarge;
            case 2:
                return shapes.extraLargeIncreased;
            case 3:
                return top(shapes.extraLarge);
            case 4:
                return shapes.extraSmall;
            case 5:
                return top(shapes.extraSmall);
            case 6:
                return RoundedCornerShapes.CircleShape;
            case 7:
                return shapes.large;
            case 8: {
                // The first and fourth corner arguments are set to this value, and mask 6 (2 | 4)
                // marks the second and third as defaulted, so they come from shapes.large.
                CornerSizeValue zero = CornerSizes.i;
                return CornerBasedShape.copy(shapes.large, zero, null, null, zero, 6);
            }
            case 9:
                return shapes.largeIncreased;
            case 10: {
                // The reverse of the case above: the second and third arguments are set to this
                // value, and mask 9 (1 | 8) keeps the first and fourth from shapes.large.
                CornerSizeValue zero = CornerSizes.i;
                return CornerBasedShape.copy(shapes.large, null, zero, zero, null, 9);
            }
            case 11:
                return top(shapes.large);
            case 12:
                return shapes.medium;
            case 13:
                return ShapeOffsetHelpers.RectangleShape;
            case 14:
                return shapes.small;
            default:
                // Any ordinal outside 0..14 is reported through noWhenBranchMatched; if that call
                // returns, the method returns null.
                WhenBranchFailure.noWhenBranchMatched();
                return null;
        }
    }

    public static final Shape currentShape(ShapeKeyTokens slot, ComposerBase composer) {
        // The cast requires the value provided under LocalShapes to be a MaterialShapes; any other
        // type throws ClassCastException.
        return fromToken((MaterialShapes) composer.consume(LocalShapes), slot);
    }

    /**
     * Copy of the shape with the last two corner arguments set to zero, and mask 3 keeping the
     * first two from the original.
     */
    public static CornerBasedShape top(CornerBasedShape shape) {
        CornerSizeValue zero = CornerSizes.i;
        return CornerBasedShape.copy(shape, null, null, zero, zero, 3);
    }
}
