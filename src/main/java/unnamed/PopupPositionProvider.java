/*
 * A single-method interface that PopupWindowLayout calls with the anchor rectangle, the packed
 * window size, the direction and the packed content size.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Where a popup goes: a(anchor, window size, direction, content size)
 * gives the popup's top-left in window px (sizes and the result packed, x or width high).
 */
public interface PopupPositionProvider {
    long a(Rect anchorBounds, long windowSize, UiLayoutDirection layoutDirection, long contentSize);
}
