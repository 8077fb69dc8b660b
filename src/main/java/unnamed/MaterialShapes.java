package unnamed;

/**
 * The Material shape scheme (Compose Material's Shapes), read through
 * ShapeTokenResolver.fromToken: a extra small, b small, c medium, d large, e extra large, f large increased, g extra
 * large increased, h extra-extra large. The no-argument scheme has the Material default corner
 * radii (4, 8, 12, 16, 28, 20, 32 and 48 dp).
 */
public final class MaterialShapes {
    public final CornerBasedShape a;
    public final CornerBasedShape b;
    public final CornerBasedShape c;
    public final CornerBasedShape d;
    public final CornerBasedShape e;
    public final CornerBasedShape f;
    public final CornerBasedShape g;
    public final CornerBasedShape h;

    public MaterialShapes(CornerBasedShape extraSmall, CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large, CornerBasedShape extraLarge, CornerBasedShape largeIncreased,
            CornerBasedShape extraLargeIncreased, CornerBasedShape extraExtraLarge) {
        this.a = extraSmall;
        this.b = small;
        this.c = medium;
        this.d = large;
        this.e = extraLarge;
        this.f = largeIncreased;
        this.g = extraLargeIncreased;
        this.h = extraExtraLarge;
    }

    public MaterialShapes() {
        this(new RoundedShape(4.0f), new RoundedShape(8.0f), new RoundedShape(12.0f), new RoundedShape(16.0f),
                new RoundedShape(28.0f), new RoundedShape(20.0f), new RoundedShape(32.0f), new RoundedShape(48.0f));
    }
}
