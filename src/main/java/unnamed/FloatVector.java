/*
 * A fixed-size float vector with value-based equality, where the size is set when the vector is
 * built and never changes.
 */
package unnamed;

import java.util.Arrays;

/**
 * A vector of floats that an animation moves between (Compose's AnimationVector): one slot per
 * dimension of the animated value. CurveEvaluator and CurveInterpolator named it FloatArray; in
 * package unnamed that name would hide kotlin.FloatArray from the .kt files (ScrollController
 * builds FloatArray(0)), so the vector carries this name and those sites point at it.
 */
public final class FloatVector {
    /**
     * The array is public and final, but its elements can be changed in place through set or
     * directly.
     */
    public final float[] values;

    public FloatVector(int size) {
        this.values = new float[size];
    }

    public FloatVector(float... values) {
        // The array passed in is used itself, not copied, so a caller holding it sees every set.
        // copy is how to get one that is separate.
        this.values = values;
    }

    public final int size() {
        return values.length;
    }

    public final float get(int index) {
        return values[index];
    }

    /**
     * The value comes before the index. An index outside 0..size()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void set(float value, int index) {
        values[index] = value;
    }

    /** A new vector with the same values, which can change without touching this one. */
    public final FloatVector copy() {
        return new FloatVector(values.clone());
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares the floats element by element with the same rules as
        // Float.equals, so NaN slots match one another. The hash comes from Arrays.hashCode over
        // the same elements, so equal vectors hash alike.
        return other instanceof FloatVector && Arrays.equals(values, ((FloatVector) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "FloatVector" + Arrays.toString(values);
    }
}
