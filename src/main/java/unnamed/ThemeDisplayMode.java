/*
 * Lists the three appearance choices; declaration order fixes their ordinals at 0, 1 and 2.
 */
package unnamed;

/**
 * Which appearances the applied theme provides (the "mode" of what ImportParser.load reads):
 * Both lets the user choose light, dark or follow-system (the dark-mode chooser opens); LightOnly
 * and DarkOnly fix the appearance, so choosing stores the mode directly.
 */
public enum ThemeDisplayMode {
    Both,
    LightOnly,
    DarkOnly
}
