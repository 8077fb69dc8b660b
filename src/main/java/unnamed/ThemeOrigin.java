/*
 * Declares the three sources in ordinal order 0, 1, 2, which the switch on them relies on.
 */
package unnamed;

/**
 * Where the reader's light/dark choice comes from when it is linked to the app theme: ordinal 0
 * follows the app's theme mode, 1 forces light, 2 forces dark (ReaderActivity switches on it).
 */
public enum ThemeOrigin {
    FollowApp,
    Light,
    Dark
}
