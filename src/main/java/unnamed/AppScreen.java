/*
 * Names the app's screens; Home, the shelf, is the only constant.
 */
package unnamed;

/** The app's top-level screens: the home shelf. */
public enum AppScreen {
    Home
}
