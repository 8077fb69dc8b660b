/*
 * Exposes one composition local for the app's colors under many field names. The helpers turn a
 * ColorRole into a packed color by calling role.valueIn on a scheme.
 */
package unnamed;

/**
 * The composition local that holds the app's color scheme (an AppColors, provided by the theme
 * at the top of each screen). Every field is the same local under the callers' names.
 */
public final class LocalAppColors {
    /**
     * Created with a null default. Every other field points at this same object, so providing
     * through any of them provides for all.
     */
    public static final CompositionLocalKey local = new CompositionLocalKey("LocalAppColors", null);
    public static final CompositionLocalKey LOCAL = local;
    public static final CompositionLocalKey key = local;
    public static final CompositionLocalKey KEY = local;
    public static final CompositionLocalKey Key = local;
    public static final CompositionLocalKey current = local;
    public static final CompositionLocalKey CURRENT = local;
    public static final CompositionLocalKey COLORS_KEY = local;
    public static final CompositionLocalKey value = local;
    public static final CompositionLocalKey provider = local;
    public static final CompositionLocalKey INSTANCE = local;
    public static final CompositionLocalKey Instance = local;

    private LocalAppColors() {
    }

    /** fromToken under the button defaults' name. */
    public static long resolve(AppColors colors, ColorRole role) {
        // Same as fromToken: both call role.valueIn on the given scheme and need no composition.
        return role.valueIn(colors);
    }

    /** The colour of a scheme role in the scheme the composition provides (resolve, currentValue). */
    public static long resolve(ColorRole role, Composer composer) {
        // Reads the scheme from the composition at the caller's position, so the result follows
        // whatever AppColors is provided above it.
        return role.valueIn((AppColors) composer.consume(local));
    }

    public static long currentValue(ColorRole role, Composer composer) {
        // Forwards to resolve with the same arguments.
        return resolve(role, composer);
    }

    /** The colour of a scheme role (a component default's token) in the given scheme. */
    public static long fromToken(AppColors colors, ColorRole role) {
        return role.valueIn(colors);
    }
}
