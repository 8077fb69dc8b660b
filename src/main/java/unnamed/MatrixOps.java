/*
 * Static helpers that edit 16-float column-major matrices in place; translate builds its
 * translation in the caller's scratch array, which it overwrites, then hands it to multiply.
 */
package unnamed;

/**
 * Operations on 4x4 matrices stored as 16 floats, column major (as View-to-window transforms
 * use them): multiply sets m to m x other; translate multiplies m by a translation, using scratch.
 */
public final class MatrixOps {
    private MatrixOps() {
    }

    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            // Indices 0, 5, 10 and 15 are the diagonal, so only they become 1.
            m[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    public static void translate(float[] m, float x, float y, float[] scratch) {
        reset(scratch);
        scratch[12] = x;
        scratch[13] = y;
        // Multiplies on the right, so points are translated before m's earlier transform; from the
        // identity this leaves x at index 12 and y at 13.
        multiply(m, scratch);
    }

    public static void multiply(float[] m, float[] other) {
        float[] result = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += m[k * 4 + row] * other[col * 4 + k];
                }
                result[col * 4 + row] = sum;
            }
        }
        // Products go to a temporary first, so m's entries stay unchanged while still being read,
        // even when other is m itself.
        System.arraycopy(result, 0, m, 0, 16);
    }
}
