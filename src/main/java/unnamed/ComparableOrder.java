/*
 * Comparator over Comparable values with two shared instances. Mode 0 calls compareTo in natural
 * order, and any other mode swaps the arguments to reverse it. reversed switches between the two
 * singletons.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder NATURAL_ORDER = new ComparableOrder(0);
    public static final ComparableOrder REVERSE_ORDER = new ComparableOrder(1);

    public final int mode;

    public ComparableOrder(int i) {
        this.mode = i;
    }

    @Override
    public final Comparator reversed() {
        // Any mode other than 0 counts as reversed, so its reversal is NATURAL_ORDER.
        switch (this.mode) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // getClass on each argument throws NullPointerException for null before compareTo
                // runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                comparable4.getClass();
                // Arguments are swapped, so compare(1, 2) returns a positive value here.
                return comparable4.compareTo(comparable3);
        }
    }
}
