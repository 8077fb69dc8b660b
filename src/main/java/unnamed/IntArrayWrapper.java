/*
 * Wraps an int array and gives it value semantics: equality, hash and text all come from the array
 * contents through java.util.Arrays.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayWrapper {
    public final int[] values;


    public IntArrayWrapper(int value) {
        this(new int[]{value});
    }


    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntArrayWrapper) {
            return Arrays.equals(this.values, ((IntArrayWrapper) other).values);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }


    @Override
    public final String toString() {
        return Arrays.toString(this.values);
    }

    public IntArrayWrapper(int i11, int i12) {
        this(new int[]{i11, i12});
    }

    /**
     * The array is stored as passed, not copied, so later changes made by the caller show up in
     * equals, hashCode and toString.
     */
    public IntArrayWrapper(int[] iArr) {
        this.values = iArr;
    }
}
