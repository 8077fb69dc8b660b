package unnamed;

/**
 * A colour scheme (packed colours): a primary, n background, o on
 * background, p surface, q on surface, s on surface variant, A outline.
 */
public class MaterialColorScheme {
    public final long a;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long s;
    public final long A;

    public MaterialColorScheme(long primary, long background, long onBackground, long surface, long onSurface,
            long onSurfaceVariant, long outline) {
        this.a = primary;
        this.n = background;
        this.o = onBackground;
        this.p = surface;
        this.q = onSurface;
        this.s = onSurfaceVariant;
        this.A = outline;
    }
}
