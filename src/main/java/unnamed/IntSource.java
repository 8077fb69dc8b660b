/*
 * Answers intrinsic size queries for layout: width bounds are asked at a given height, and height
 * bounds at a given width, each in a min and a max form.
 */
package unnamed;

/**
 * Something whose intrinsic size can be asked for a given other dimension (an intrinsic
 * measurable: layout nodes).
 */
public interface IntSource {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
