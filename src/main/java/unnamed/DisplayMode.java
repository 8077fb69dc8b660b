/*
 * Values are saved by constant name, so renaming List or Grid would stop stored values from
 * reading back.
 */
package unnamed;

/** How the shelf shows its books: as a list or as a grid of covers (saved by constant name). */
public enum DisplayMode {
    List,
    Grid
}
