/*
 * Maps the short intrinsic names onto IntrinsicItem's own size queries. An implementer supplies
 * only the four long-named methods, and every short call forwards to one of them with its argument
 * unchanged.
 */
package unnamed;

/**
 * A child's intrinsic sizes under the short names the compiled layout nodes call (PassThroughLayoutModifierNode), one thing
 * with IntrinsicItem: c and U are the min and max height for a width, u and o the min and max
 * width for a height. The pairing of short name to size is inferred from PassThroughLayoutModifierNode's arguments.
 */
public interface IntrinsicMeasurable extends IntrinsicItem {
    default int c(int width) {
        return minIntrinsicHeight(width);
    }

    default int U(int width) {
        return maxIntrinsicHeight(width);
    }

    default int u(int height) {
        return minIntrinsicWidth(height);
    }

    default int o(int height) {
        return maxIntrinsicWidth(height);
    }
}
