/*
 * Wraps a 16-float matrix array without copying it; the no-argument constructor fills it with the
 * identity.
 */
package unnamed;

/** A 4x4 transformation matrix as 16 floats in column-major order (Compose's Matrix). */
public final class MatrixHolder {
    public final float[] values;

    public MatrixHolder(float[] values) {
        this.values = values;
    }

    public MatrixHolder() {
        this(new float[] {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f});
    }
}
