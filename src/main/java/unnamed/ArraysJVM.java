/*
 * Last-element lookup for float arrays that boxes the value.
 */
package unnamed;

/** Array helpers (Kotlin's ArraysKt): lastOrNull gives the last element, or null for an empty array. */
public final class ArraysJVM {
    private ArraysJVM() {
    }

    public static Float lastOrNull(float[] values) {
        return values.length == 0 ? null : Float.valueOf(values[values.length - 1]);
    }
}
