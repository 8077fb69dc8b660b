/*
 * Declares a single abstract method, so any implementation may be a lambda or a method reference.
 */
package unnamed;

/**
 * How an image scales into its bounds (Compose's ContentScale): the scale factor (two floats
 * packed x high, y low) for a source size in a destination size. ArrangementSpec's content-scale
 * kinds (LocalPalette.DEFAULT is Fit) implement it.
 */
public interface TextFieldHolder {
    long computeScale(long srcSize, long dstSize);
}
