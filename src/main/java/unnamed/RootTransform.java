/*
 * Turns a node's position in the root into a translation written into the caller's matrix.
 */
package unnamed;

/**
 * The root a laid-out node is attached to, as the text input sees it (TextLayoutUtils.ownerOf;
 * ActionHandler kind 6): applyMatrix sets the matrix (16 floats, column major) to the node's
 * transform into the root, the translation to where its origin lies in the root.
 */
public final class RootTransform {
    public static final RootTransform INSTANCE = new RootTransform();

    public void applyMatrix(FocusState node, float[] matrix) {
        // 0L packs the point (0, 0), so origin is where the node's own origin lies in the root,
        // with x in the high 32 bits and y in the low. A fresh 16-float scratch array is passed
        // along with it.
        long origin = node.getOffset(0L);
        MatrixOps.translate(matrix, Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) origin), new float[16]);
    }
}
