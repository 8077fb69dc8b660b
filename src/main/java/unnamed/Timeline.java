/*
 * An abstract model of playback order. Subclasses supply the window and period counts and the
 * lookups by index or uid, and this class derives navigation from them. Window navigation ignores
 * the shuffle flag and walks indices 0 to count - 1, wrapping or stopping by repeat mode. An empty
 * timeline answers -1 for every first, last, next and previous index. The short-named finals only
 * delegate, so overriding a get... method changes both names at once.
 */
package unnamed;

/**
 * The structure of what a player plays: windows (the items shown to the user) made of periods
 * (the media parts, each with a uid). Subclasses give the counts and the lookups; the index
 * navigation here follows the repeat mode (0 off, 1 one, 2 all) in plain order. indexOfPeriod,
 * period, uidOfPeriod and windowCount are other names for the get... lookups. EMPTY has no windows.
 */
public abstract class Timeline {
    /**
     * The shared empty timeline has counts of 0, answers -1 to a uid lookup, and throws
     * IndexOutOfBoundsException on every index lookup.
     */
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final int windowCount() {
        return getWindowCount();
    }

    /**
     * Emptiness is judged by the window count alone.
     */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * With 3 windows and a start of 2, mode 0 gives -1, mode 2 wraps to 0, and mode 1 stays at 2
     * before any end check.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex + 1;
    }

    /**
     * This mirrors the next-window logic: from 0 in mode 2, the previous index wraps to the last
     * window.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex - 1;
    }

    /** The period with this uid, with its ids set. */
    public Period getPeriodByUid(Object uid, Period period) {
        // An unknown uid passes -1 on to getPeriod, so the outcome depends on the subclass; EMPTY
        // throws.
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public final int indexOfPeriod(Object uid) {
        return getIndexOfPeriod(uid);
    }

    public final Period period(int periodIndex, Period period, boolean setIds) {
        return getPeriod(periodIndex, period, setIds);
    }

    public final Object uidOfPeriod(int periodIndex) {
        return getUidOfPeriod(periodIndex);
    }
}
