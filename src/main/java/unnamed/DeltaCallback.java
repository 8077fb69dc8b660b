/*
 * invoke reads and writes the state's currentIndex and fraction in place, so each result depends
 * on what the previous call left there.
 */
package unnamed;

/**
 * The scroll-delta consumer of a scroll state (variant 21, ProgressState's drag state): adds the
 * delta to the scroll position (currentIndex) kept between 0 and limit, carries the fraction of a
 * pixel to the next delta, and answers how much it consumed; at an end it consumes nothing more.
 */
public final class DeltaCallback implements ValueCallback3 {
    public final int variant;
    public final ProgressState state;

    public DeltaCallback(int variant, ProgressState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        float delta = ((Number) value).floatValue();
        int current = state.currentIndex.getInt();
        // Example: current 5, fraction 0.1, delta 2.7 and limit 10 give absolute 7.8, which is in
        // range. consumed is 2.8, so the index becomes 8 and fraction becomes -0.2.
        float absolute = current + delta + state.fraction;
        float clamped = Math.max(0.0F, Math.min(absolute, (float) state.limit.getInt()));
        boolean changed = absolute != clamped;
        float consumed = clamped - current;
        int consumedInt = Math.round(consumed);
        state.currentIndex.setInt(current + consumedInt);
        state.fraction = consumed - consumedInt;
        // Within range the original delta is returned, not consumed. At current 10 with limit 10,
        // delta 3 clamps to 10, consumed is 0, and 0 is returned.
        return changed ? consumed : delta;
    }
}
