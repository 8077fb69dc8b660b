/*
 * Declaration order makes Vertical ordinal 0 and Horizontal ordinal 1.
 */
package unnamed;

/** Which way an overscroll edge effect is stretched: along the vertical or the horizontal axis. */
public enum EdgeOrientation {
    Vertical,
    Horizontal
}
