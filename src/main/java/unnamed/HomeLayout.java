/*
 * Three display modes; HomeListContent picks the scroll state and the row builder by this value.
 */
package unnamed;

/** How the home screen shows the books: a cover grid, a list of cards, or a compact list. */
public enum HomeLayout {
    Grid,
    Cards,
    Compact
}
