/*
 * An immutable holder of seven colours, each packed into a long; it only stores them and does no
 * unpacking or checks.
 */
package unnamed;

/**
 * A colour scheme (packed colours): primary, background, on
 * background, surface, on surface, on surface variant, outline.
 */
public class MaterialColorScheme {
    public final long primary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long outline;

    /**
     * All seven arguments are long, so a swapped pair still compiles. Keep the order primary,
     * background, onBackground, surface, onSurface, onSurfaceVariant, outline.
     */
    public MaterialColorScheme(long primary, long background, long onBackground, long surface, long onSurface,
            long onSurfaceVariant, long outline) {
        this.primary = primary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
    }
}
