/*
 * Maps each role name to one field of an AppColorScheme, so component defaults can store a role
 * and read its colour later from whichever scheme is current.
 */
package unnamed;

/**
 * A colour role of the app's colour scheme (Material's ColorSchemeKeyTokens) that component
 * defaults name instead of a colour; valueIn reads the role from a scheme.
 */
public enum ColorRole {
    Primary, OnPrimary, Secondary, Background, OnBackground, Surface, OnSurface, SurfaceVariant, OnSurfaceVariant,
    Outline, OutlineVariant, Error, InverseSurface, InverseOnSurface, Shadow;

    /** This role's colour in scheme; the inverse roles swap the surface and its content colour. */
    public long valueIn(AppColorScheme scheme) {
        // Roles without a case of their own, such as InverseOnSurface, fall to default and read
        // the surface colour.
        switch (this) {
            case Primary: return scheme.primary;
            case OnPrimary: return scheme.onPrimary;
            case Secondary: return scheme.secondary;
            case Background: return scheme.background;
            case OnBackground: return scheme.onBackground;
            case Surface: return scheme.surface;
            case OnSurface: case InverseSurface: return scheme.onSurface;
            case SurfaceVariant: return scheme.surfaceVariant;
            case OnSurfaceVariant: return scheme.onSurfaceVariant;
            case Outline: return scheme.outline;
            case OutlineVariant: return scheme.outlineVariant;
            case Error: return scheme.error;
            // The shift places the opaque-black ARGB word 0xFF000000 in the long's high 32 bits,
            // and the scheme is not consulted.
            case Shadow: return 0xFF000000L << 32; // black: shadows are not themed
            default: return scheme.surface;
        }
    }
}
