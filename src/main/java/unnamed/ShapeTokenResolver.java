package unnamed;

public abstract class ShapeTokenResolver {
    public static final ProvidableLocalKey LocalShapes = new ProvidableLocalKey(new LocalDefaultMaker(18));

    /**
     * Maps each slot ordinal to a shape from the set; some slots drop corners via top or CornerBasedShape.copy, and
     * unknown ordinals reach WhenBranchFailure.noWhenBranchMatched().
     */
    public static final Shape fromToken(MaterialShapes shapes, ShapeKeyTokens slot) {
        switch (slot.ordinal()) {
            case 0:
                return shapes.h;
            case 1:
                return shapes.e;
            case 2:
                return shapes.g;
            case 3:
                return top(shapes.e);
            case 4:
                return shapes.a;
            case 5:
                return top(shapes.a);
            case 6:
                return RoundedCornerShapes.CircleShape;
            case 7:
                return shapes.d;
            case 8: {
                CornerSizeValue zero = CornerSizes.i;
                return CornerBasedShape.copy(shapes.d, zero, null, null, zero, 6);
            }
            case 9:
                return shapes.f;
            case 10: {
                CornerSizeValue zero = CornerSizes.i;
                return CornerBasedShape.copy(shapes.d, null, zero, zero, null, 9);
            }
            case 11:
                return top(shapes.d);
            case 12:
                return shapes.c;
            case 13:
                return ShapeOffsetHelpers.RectangleShape;
            case 14:
                return shapes.b;
            default:
                WhenBranchFailure.noWhenBranchMatched();
                return null;
        }
    }

    public static final Shape currentShape(ShapeKeyTokens slot, ComposerBase composer) {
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
