/*
 * Pure arithmetic over pixel rectangles; spacingPx is the only state, and it is fixed at
 * construction.
 */
package unnamed;

/**
 * Places a tooltip over its anchor (the tooltip position provider): centred on the anchor and
 * spacingPx above it, or below it when there is no room above, kept inside the window.
 */
public final class TooltipPositionProvider {
    public final int spacingPx;

    public TooltipPositionProvider(int spacingPx) {
        this.spacingPx = spacingPx;
    }

    /** The tooltip's top-left corner, packed as x << 32 | y (pixels). */
    public long calculatePosition(int anchorLeft, int anchorTop, int anchorRight, int anchorBottom, int windowWidth,
            int popupWidth, int popupHeight) {
        int x = anchorLeft + (anchorRight - anchorLeft - popupWidth) / 2;
        // Clamps x horizontally: an anchor from 100 to 200 with a tooltip 60 wide gives 120, but a
        // window 150 wide brings it back to 90.
        x = Math.max(0, Math.min(x, windowWidth - popupWidth));
        int y = anchorTop - popupHeight - spacingPx;
        // For example, anchorTop 30, height 40 and spacing 8 give -18, so the tooltip moves below
        // the anchor.
        if (y < 0) {
            y = anchorBottom + spacingPx;
        }
        // Masking y keeps a negative y from spilling into x's half.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
