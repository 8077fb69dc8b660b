/*
 * Holds fixed theme defaults set once in the static initializer: the Primary, OnSurface, OnPrimary
 * and OnSurfaceVariant color roles and a size of 40. secondaryOnSurfaceRole is the same role as
 * onSurfaceRole.
 */
package unnamed;

public abstract class ColorDefaults {

    public static final ColorRole primaryRole;
    public static final ColorRole onSurfaceRole;
    public static final ColorRole onPrimaryRole;
    public static final float size;
    public static final ColorRole secondaryOnSurfaceRole;
    public static final ColorRole onSurfaceVariantRole;

    static {
        ContentHost contentHost = ThemeHolder.Instance;
        primaryRole = ColorRole.Primary;
        onSurfaceRole = ColorRole.OnSurface;
        onPrimaryRole = ColorRole.OnPrimary;
        size = 40.0f;
        secondaryOnSurfaceRole = onSurfaceRole;
        onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
    }
}
