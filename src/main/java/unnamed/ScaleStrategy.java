/*
 * A single method mapping two packed sizes to packed per-axis factors; it declares no state.
 */
package unnamed;

/**
 * How an image is scaled into its bounds (a ContentScale): computeScale takes the source and
 * destination sizes (two floats packed in a long, x high) and gives the x and y factors packed the
 * same way. ArrangementSpec implements it for the kinds that ImageScales names.
 */
public interface ScaleStrategy {
    long computeScale(long srcSize, long dstSize);
}
