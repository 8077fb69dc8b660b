/*
 * Gives the three light/dark modes; their ordinals 0 to 2 are the values that get stored.
 */
package unnamed;

/**
 * Light/dark mode. The app's setting is FollowSystem, Light or Dark; a theme package's type uses
 * the names Automatic, LightOnly and DarkOnly for the same three values (they are aliases
 * of the constants with the same ordinal, 0, 1 and 2, which is what the theme code stores).
 */
public enum ThemeMode {
    FollowSystem,
    Light,
    Dark;

    /**
     * These are the same objects, not extra constants, so values() still returns three entries and
     * == matches either name.
     */
    public static final ThemeMode Automatic = FollowSystem;
    public static final ThemeMode LightOnly = Light;
    public static final ThemeMode DarkOnly = Dark;
}
