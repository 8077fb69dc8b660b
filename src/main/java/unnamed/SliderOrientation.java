/*
 * Two constants; SliderModel maps Vertical to Orientation.Vertical and every other value to
 * Horizontal.
 */
package unnamed;

/** The axis a slider's thumb moves along. */
public enum SliderOrientation {
    Vertical,
    Horizontal
}
