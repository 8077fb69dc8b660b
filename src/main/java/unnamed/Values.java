/*
 * discard accepts any value and does nothing with it.
 */
package unnamed;

/** Marks a call whose result is deliberately not used. */
public final class Values {
    private Values() {
    }

    public static void discard(Object value) {
    }
}
