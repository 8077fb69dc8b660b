/*
 * Adds forwarding defaults so callers can read IntrinsicItem's max intrinsics and measure under
 * shorter names; min intrinsics get no alias here.
 */
package unnamed;

/**
 * Another name for IntrinsicItem, the measurable child that the column policy and the
 * layout modifier nodes read: intrinsicWidthFor/intrinsicHeightFor are the max intrinsic sizes,
 * measureWith is measure.
 */
public interface MeasurableItem extends IntrinsicItem {
    default int intrinsicWidthFor(int height) {
        return maxIntrinsicWidth(height);
    }

    default int intrinsicHeightFor(int width) {
        return maxIntrinsicHeight(width);
    }

    default BoxLayout measureWith(long constraints) {
        return measure(constraints);
    }
}
