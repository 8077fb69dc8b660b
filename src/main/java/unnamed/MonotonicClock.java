/*
 * Reports System.nanoTime() when mode is nonzero and 0 otherwise; the constructor shown sets mode
 * to 0.
 */
package unnamed;

public final class MonotonicClock extends BaseClock {
    public final int mode;

    public MonotonicClock() {
        this.mode = 0;
    }

    @Override
    public final long nanoTime() {
        if (mode != 0) {
            return System.nanoTime();
        } else {
            return 0;
        }
    }
}
