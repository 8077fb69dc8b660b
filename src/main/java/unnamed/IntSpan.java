/*
 * Builds an IntRange with an explicit step or, in the two-argument form, a step of 1, and adds no
 * state or behaviour of its own.
 */
package unnamed;

/** An int progression first..last by step (IntProgression); the two-argument one steps by 1. */
public final class IntSpan extends IntRange {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }

    public IntSpan(int first, int last) {
        super(first, last, 1);
    }
}
