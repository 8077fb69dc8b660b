/*
 * Interface with two queries; toWindow takes and returns offsets packed as two floats in one long.
 */
package unnamed;

/**
 * Where a laid-out node is: toWindow maps a local offset (packed x, y float bits) to the window;
 * a text node also gives its text layout (null before it is laid out).
 */
public interface LayoutCoords {
    long toWindow(long localOffset);

    TextLayout getTextLayout();
}
