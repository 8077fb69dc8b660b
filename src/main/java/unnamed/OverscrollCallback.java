/*
 * Turns touch actions into the controller's scrollOffset. Down and move store the packed pointer
 * position, up and cancel reset it to UNSPECIFIED, and other actions change nothing.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Records where the finger is for an overscroll effect (variant 0): while a pointer is down its
 * position (packed x << 32 | y, raw float bits) is the controller's scrollOffset, which places
 * the stretch; when the gesture ends the position is unspecified again.
 */
public final class OverscrollCallback {
    /** Both halves NaN: no position. */
    static final long UNSPECIFIED = 9205357640488583168L;

    public final int kind;
    public final OverscrollController controller;

    public OverscrollCallback(int kind, OverscrollController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * The stored position comes from the x and y arguments, not from the event's own coordinates.
     */
    public void onPointer(MotionEvent event, float x, float y) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                controller.setScrollOffset(ContentComponents.packOffset(x, y));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                controller.setScrollOffset(UNSPECIFIED);
                break;
            // Other actions, such as a second pointer going down, leave the last stored offset in
            // place.
            default:
                break;
        }
    }
}
