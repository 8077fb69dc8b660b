/*
 * Holds twelve colour roles as packed long colours, set once in the constructor and never changed.
 * The roles pair a fill (primary, background, surface, surfaceVariant) with the on-colour used for
 * content over it. Beside the pairs are secondary, the two outlines and error.
 */
package unnamed;

/**
 * The app's colour scheme (Material's colour roles, packed colours): what the theme provides
 * through LocalAppColors. AppColors extends it with the names the screens read the roles under.
 */
public class AppColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long error;

    /**
     * Every parameter is a long, so the compiler cannot catch two roles passed in the wrong order;
     * AppColors forwards its twelve arguments here in this same order.
     */
    public AppColorScheme(long primary, long onPrimary, long secondary, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline,
            long outlineVariant, long error) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.error = error;
    }
}
