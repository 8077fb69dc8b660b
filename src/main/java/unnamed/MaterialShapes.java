package unnamed;

/**
 * The Material shape scheme (Compose Material's Shapes), read through
 * ShapeTokenResolver.fromToken: extra small, small, medium, large, extra large, large increased, extra
 * large increased, extra-extra large. The no-argument scheme has the Material default corner
 * radii (4, 8, 12, 16, 28, 20, 32 and 48 dp).
 */
public final class MaterialShapes {
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape small;
    public final CornerBasedShape medium;
    public final CornerBasedShape large;
    public final CornerBasedShape extraLarge;
    public final CornerBasedShape largeIncreased;
    public final CornerBasedShape extraLargeIncreased;
    public final CornerBasedShape extraExtraLarge;

    public MaterialShapes(CornerBasedShape extraSmall, CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large, CornerBasedShape extraLarge, CornerBasedShape largeIncreased,
            CornerBasedShape extraLargeIncreased, CornerBasedShape extraExtraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    public MaterialShapes() {
        this(new RoundedShape(4.0f), new RoundedShape(8.0f), new RoundedShape(12.0f), new RoundedShape(16.0f),
                new RoundedShape(28.0f), new RoundedShape(20.0f), new RoundedShape(32.0f), new RoundedShape(48.0f));
    }
}
