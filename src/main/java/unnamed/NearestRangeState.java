/*
 * Computes an item-index range from the first visible item and holds it as observable state. The
 * constructor computes the first value, and update recomputes it and sets it only when a different
 * first visible item arrives.
 */
package unnamed;

/**
 * The range of item indices a lazy list keeps near its first visible item (for item keys and
 * prefetch): a window of slidingWindowSize items containing the first visible one, widened by
 * extraItemCount on each side. Its value is an IntRange, and it changes only when the first
 * visible item moves to another window position.
 */
public class NearestRangeState extends ObservableState {
    public final int slidingWindowSize;
    public final int extraItemCount;
    private int lastFirstVisibleItem;

    public NearestRangeState(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        super(calculate(firstVisibleItem, slidingWindowSize, extraItemCount));
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        this.lastFirstVisibleItem = firstVisibleItem;
    }

    public static IntRange calculate(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        // Integer division rounds down to the window start; e.g. item 57, window 30 and extra 100
        // give windowStart 30, start max(-70, 0) = 0 and end 160, so the range is 0 until 160. A
        // window size of 0 throws ArithmeticException.
        int windowStart = slidingWindowSize * (firstVisibleItem / slidingWindowSize);
        // Clamped so the range never starts below 0; the end is not clamped to any item count.
        int start = Math.max(windowStart - extraItemCount, 0);
        int end = windowStart + slidingWindowSize + extraItemCount;
        return MathUtils.until(start, end);
    }

    public void update(int firstVisibleItem) {
        // Only the item number is compared, so a move inside the same window still recomputes and
        // sets an equal range.
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem;
            setValue(calculate(firstVisibleItem, slidingWindowSize, extraItemCount));
        }
    }
}
