/*
 * Lists the three reader style choices; nothing in this enum stores or reads them.
 */
package unnamed;

/** The reader's stored light/dark style: follow the system, light or dark. */
public enum ThemeStyle {
    FollowSystem,
    Light,
    Dark
}
