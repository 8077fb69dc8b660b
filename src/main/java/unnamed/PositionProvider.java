/*
 * Popup.onLayout calls this with the anchor fields it stores and the sizes it packs itself, then
 * subtracts its own layout position from the result to get a translation.
 */
package unnamed;

/**
 * Places a popup (PopupPositionProvider): given the anchor's bounds in the window (left, top,
 * right, bottom), the window's size, the layout direction and the popup's own size (packed
 * width << 32 | height, in pixels), it gives the popup's top-left offset, packed x << 32 | y.
 */
public interface PositionProvider {
    long calculatePosition(int anchorLeft, int anchorTop, int anchorRight, int anchorBottom,
            long windowSize, LayoutDirection layoutDirection, long popupSize);
}
