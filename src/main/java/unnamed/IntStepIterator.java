/*
 * Hands out the progression's values one at a time, with the inherited hasMore flag marking
 * whether finalElement is still to come.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Walks an IntSteps progression from first to last by step (an IntIterator). */
public class IntStepIterator extends DayProgressionIterator {
    public final int step;
    public final int finalElement;
    public int nextValue;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        // For an empty progression nextValue starts at last, so the first nextInt meets
        // finalElement with hasMore false and throws.
        this.nextValue = hasMore ? first : last;
    }

    @Override
    public int nextInt() {
        int value = nextValue;
        // Stopping on equality instead of adding first means no step is ever added past last, so
        // last = Integer.MAX_VALUE cannot overflow; 0..9 by 3 gives 0, 3, 6, 9 and then throws.
        if (value == finalElement) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        } else {
            nextValue += step;
        }
        return value;
    }
}
