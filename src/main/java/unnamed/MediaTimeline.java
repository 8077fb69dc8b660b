/*
 * Describes a timeline as a window count plus periods looked up by index or uid. The abstract
 * methods supply the data, and the final helpers build on them: getPeriodByUid chains
 * indexOfPeriod into period, and isEmpty checks the window count. The constant a is a timeline
 * with no windows and no periods.
 */
package unnamed;

/**
 * A timeline of windows; a is the empty timeline, isEmpty tells whether it has no windows.
 */
public abstract class MediaTimeline {
    /**
     * Empty timeline: isEmpty is true, no uid is ever found, and asking for any period throws
     * IndexOutOfBoundsException.
     */
    public static final MediaTimeline a = new MediaTimeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public int indexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public TimelinePeriod period(int index, TimelinePeriod period) {
            throw new IndexOutOfBoundsException();
        }
    };

    /** The number of windows. */
    public abstract int getWindowCount();

    /** The index of the period with this uid, or -1 when the timeline holds none. */
    public abstract int indexOfPeriod(Object uid);

    /** Fills period with the period at index and returns it. */
    public abstract TimelinePeriod period(int index, TimelinePeriod period);

    /** Fills period with the period whose uid is given and returns it. */
    public final TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        // The uid's index goes straight into period without a check. An unknown uid therefore asks
        // for index -1, and on the empty timeline a that throws IndexOutOfBoundsException.
        return period(indexOfPeriod(uid), period);
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
