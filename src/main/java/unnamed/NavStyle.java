/*
 * Two navigation styles; code that stores them by name depends on the exact constant spelling.
 */
package unnamed;

/** The home navigation style: a bottom tab bar or a side drawer (stored by name). */
public enum NavStyle {
    Tabbar,
    Drawer
}
