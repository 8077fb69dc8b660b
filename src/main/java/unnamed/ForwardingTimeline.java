/*
 * Abstract Timeline that answers every query by delegating to the wrapped timeline, so a subclass
 * overrides only what it changes. The index, count and window-navigation methods are final and
 * always mirror the wrapped timeline. getIndexOfPeriod, getPeriod, getUidOfPeriod and getWindow
 * stay overridable. A subclass can therefore rewrite period or window contents but not the
 * timeline's shape or traversal order.
 */
package unnamed;

public abstract class ForwardingTimeline extends Timeline {
    /**
     * Assigned once in the constructor and never replaced; every forwarded call goes to this
     * instance with its arguments unchanged.
     */
    public final Timeline wrapped;

    public ForwardingTimeline(Timeline timeline) {
        this.wrapped = timeline;
    }

    @Override // unnamed.Timeline
    public final int getFirstWindowIndex(boolean z) {
        return this.wrapped.getFirstWindowIndex(z);
    }

    @Override // unnamed.Timeline
    public int getIndexOfPeriod(Object obj) {
        return this.wrapped.getIndexOfPeriod(obj);
    }

    @Override // unnamed.Timeline
    public final int getLastWindowIndex(boolean z) {
        return this.wrapped.getLastWindowIndex(z);
    }

    @Override // unnamed.Timeline
    public final int getNextWindowIndex(int i, int mode, boolean z) {
        return this.wrapped.getNextWindowIndex(i, mode, z);
    }

    @Override // unnamed.Timeline
    public Period getPeriod(int i, Period period, boolean z) {
        return this.wrapped.getPeriod(i, period, z);
    }

    @Override // unnamed.Timeline
    public final int getPeriodCount() {
        return this.wrapped.getPeriodCount();
    }

    @Override // unnamed.Timeline
    public final int getPreviousWindowIndex(int i, int mode, boolean z) {
        return this.wrapped.getPreviousWindowIndex(i, mode, z);
    }

    @Override // unnamed.Timeline
    public Object getUidOfPeriod(int i) {
        return this.wrapped.getUidOfPeriod(i);
    }

    @Override // unnamed.Timeline
    public Window getWindow(int i, Window window, long j) {
        return this.wrapped.getWindow(i, window, j);
    }

    @Override // unnamed.Timeline
    public final int getWindowCount() {
        return this.wrapped.getWindowCount();
    }
}
