/*
 * Both the input and the output are packed into one long each.
 */
package unnamed;

/** Converts a position on the screen to the owner's local coordinates (packed offsets). */
public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);
}
