/*
 * Declares one constant, List, as the only area value this enum offers through BackgroundKind.
 */
package unnamed;

/**
 * The kind of screen area whose themed background a modifier draws (the home style's list
 * background); BackgroundKind is the same thing under another caller's name (an interface it
 * implements).
 */
public enum ThemeSection implements BackgroundKind {
    List
}
