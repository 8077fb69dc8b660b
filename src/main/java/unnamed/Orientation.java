/*
 * Declaration order gives Vertical ordinal 0 and Horizontal ordinal 1.
 */
package unnamed;

/** The axis a list, pager, slider or drag runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}
