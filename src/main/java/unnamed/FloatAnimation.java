/*
 * Pairs a current float with a range. Two instances are equal when current matches by == and the
 * ranges are equal or both null. The hash mixes both values.
 */
package unnamed;

/**
 * The progress a progress indicator reports to accessibility (Compose's ProgressBarRangeInfo):
 * the current value within a range.
 */
public final class FloatAnimation {
    public final float current;
    public final Range range;

    public FloatAnimation(float current, Range range) {
        this.current = current;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatAnimation)) {
            return false;
        }
        FloatAnimation info = (FloatAnimation) other;
        return current == info.current && java.util.Objects.equals(range, info.range);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(current) * 31 + (range == null ? 0 : range.hashCode());
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ')';
    }
}
