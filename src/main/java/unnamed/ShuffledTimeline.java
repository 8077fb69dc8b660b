/*
 * Timeline over fixed lists of windows and periods with an explicit shuffle order. With shuffle
 * off, navigation steps through window indices directly; with shuffle on, it steps through
 * positions in shuffleOrder, found through inverseShuffleOrder. Windows and periods are copied
 * field by field into objects the caller supplies.
 */
package unnamed;

/**
 * Timeline using a shuffle order.
 */
public final class ShuffledTimeline extends Timeline {
    public final ImmutableList windows;
    public final ImmutableList periods;
    public final int[] shuffleOrder;
    public final int[] inverseShuffleOrder;

    public ShuffledTimeline(ArrayImmutableList sparseDoubleArray,
                             ArrayImmutableList contentMetadata,
                             int[] contentMetadataBuilder) {
        int count = sparseDoubleArray.count;
        int length = contentMetadataBuilder.length;
        int i2 = 0;
        // The shuffle order needs exactly one entry per window, and each entry is used as an index
        // into inverseShuffleOrder.
        ContentComponents.checkArgument(count == length);
        this.windows = sparseDoubleArray;
        this.periods = contentMetadata;
        this.shuffleOrder = contentMetadataBuilder;
        this.inverseShuffleOrder = new int[contentMetadataBuilder.length];
        for (; i2 < contentMetadataBuilder.length; i2++) {
            // inverseShuffleOrder gives each window's position in the shuffle: for shuffleOrder
            // {2, 0, 1} it is {1, 2, 0}.
            this.inverseShuffleOrder[contentMetadataBuilder[i2]] = i2;
        }
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        // An empty timeline returns -1; otherwise the shuffled order starts at shuffleOrder[0] and
        // the plain order starts at 0.
        return isEmpty() ? -1 : z ? this.shuffleOrder[0] : 0;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Periods cannot be looked up by uid here; this method and getUidOfPeriod both throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return isEmpty() ? -1 : z ? this.shuffleOrder[this.windows.size() - 1] : this.windows.size() - 1;
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        // For i2 == 1 the current window is kept. For i2 == 2 the last window wraps to the first.
        // For any other value, the last window returns -1.
        if (i2 == 1) {
            return i;
        }
        if (i == getLastWindowIndex(z)) {
            return i2 == 2 ? getFirstWindowIndex(z) : -1;
        }
        // With shuffleOrder {2, 0, 1}, the window after 2 is shuffleOrder[inverse[2] + 1] =
        // shuffleOrder[1] = 0.
        return z ? this.shuffleOrder[this.inverseShuffleOrder[i] + 1] : i + 1;
    }

    @Override // unnamed.Timeline
    public final Period getPeriod(int periodIndex, Period period, boolean z) {
        // The caller's period is refilled from the stored one and returned; the boolean argument
        // is not read.
        Period period2 = (Period) this.periods.get(periodIndex);
        period.set(period2.id, period2.uid, period2.windowIndex, period2.durationUs, period2.positionInWindowUs, period2.adPlaybackState, period2.isPlaceholder);
        return period;
    }

    @Override // unnamed.Timeline
    public final int getPeriodCount() {
        return this.periods.size();
    }

    @Override // unnamed.Timeline
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        if (i2 == 1) {
            return i;
        }
        if (i == getFirstWindowIndex(z)) {
            return i2 == 2 ? getLastWindowIndex(z) : -1;
        }
        // With shuffleOrder {2, 0, 1}, the window before 0 is shuffleOrder[inverse[0] - 1] =
        // shuffleOrder[0] = 2.
        return z ? this.shuffleOrder[this.inverseShuffleOrder[i] - 1] : i - 1;
    }

    @Override // unnamed.Timeline
    public final Object getUidOfPeriod(int periodIndex) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.Timeline
    public final Window getWindow(int i, Window window, long j) {
        Window window2 = (Window) this.windows.get(i);
        window.set(window2.uid, window2.mediaItem, window2.manifest, window2.presentationStartTimeMs, window2.windowStartTimeMs, window2.elapsedRealtimeEpochOffsetMs, window2.isSeekable, window2.isDynamic, window2.liveConfiguration, window2.defaultPositionUs, window2.durationUs, window2.firstPeriodIndex, window2.lastPeriodIndex);
        // isPlaceholder is assigned after set, so the stored window's flag wins over whatever set
        // leaves there.
        window.isPlaceholder = window2.isPlaceholder;
        return window;
    }

    @Override // unnamed.Timeline
    public final int getWindowCount() {
        return this.windows.size();
    }
}
