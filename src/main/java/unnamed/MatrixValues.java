/*
 * Wraps a shared 16-float matrix array, or makes a fresh identity one through MatrixOps.reset.
 */
package unnamed;

/**
 * A 4x4 transform as 16 floats, column major (Compose's Matrix: the values array is shared, not
 * copied). create gives a new identity array; matrix providers fill a wrapped array in place.
 */
public final class MatrixValues {
    public final float[] values;

    public MatrixValues(float[] values) {
        this.values = values;
    }

    /** A new identity matrix's values. */
    public static float[] create() {
        float[] values = new float[16];
        MatrixOps.reset(values);
        return values;
    }

    /** Resets the wrapped values to the identity. */
    public final void reset() {
        // Writes into the shared array, so every holder of the same array sees the identity
        // afterwards.
        MatrixOps.reset(this.values);
    }
}
