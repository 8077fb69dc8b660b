package unnamed;

/**
 * The Material shape scheme under its short name (Compose Material's Shapes), read through
 * ShapeTokenResolver.a: a extra small, b small, c medium, d large, e extra large, f large increased, g extra
 * large increased, h extra-extra large. The no-argument scheme has the Material default corner
 * radii (4, 8, 12, 16, 28, 20, 32 and 48 dp).
 */
public final class MaterialShapes {
    public final xh4 a;
    public final xh4 b;
    public final xh4 c;
    public final xh4 d;
    public final xh4 e;
    public final xh4 f;
    public final xh4 g;
    public final xh4 h;

    public MaterialShapes(xh4 extraSmall, xh4 small, xh4 medium, xh4 large, xh4 extraLarge, xh4 largeIncreased,
            xh4 extraLargeIncreased, xh4 extraExtraLarge) {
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
