/*
 * Two values; the dispatcher receives one of them when a toolbar row is clicked.
 */
package unnamed;

/** Which navigation the shelf's top bar serves: a drawer or the tab bar. */
public enum ToolbarState {
    Drawer,
    Tabbar
}
