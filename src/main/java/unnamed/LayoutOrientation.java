/*
 * The two axes a scrolling or linear layout can run along.
 */
package unnamed;

/** The axis a scrolling or linear layout runs along. */
public enum LayoutOrientation {
    Vertical,
    Horizontal
}
