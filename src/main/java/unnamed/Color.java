/*
 * Only a holder of ColorLong's static helpers; the private constructor forbids instances.
 */
package unnamed;

/** Another name for the packed colour helpers of ColorLong (which it extends): Color.fromArgb. */
public final class Color extends ColorLong {
    private Color() {
    }
}
