/*
 * Tracks one press at a time. A down starts the press and, when a long-click callback exists,
 * posts a delayed runnable on the main thread. A move drops the press once the finger leaves the
 * bounds or the slop radius. An up fires the click unless the press was dropped or already became
 * a long press. The pressed and longPressed flags are shared by onTouch and the posted runnable,
 * both on the main looper. equals and hashCode compare the callbacks by identity.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The click modifier element (ClickModifiers, StateFlows.clickable): takes a touch down in its
 * bounds, a disabled one too (Compose's hit test stops at it: nothing under it gets the tap);
 * when enabled, lifting the finger inside them calls onClick, holding it for the long-press
 * timeout calls onLongClick instead (when set). Leaving the bounds, moving past the touch slop (a
 * drag, which a scrolling element around it may take) or a cancel drops the gesture.
 * The callbacks are no-argument lambdas of any of the app's shapes.
 */
public final class ClickModifierElement implements Modifier.PointerElement {
    public final boolean enabled;
    public final Object onClick;
    public final Object onLongClick;
    /**
     * A main-looper handler, so the long-press runnable runs on the same thread as touch dispatch.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pressed;
    private boolean longPressed;
    private float downX;
    private float downY;
    /**
     * A single runnable kept in a field so that removeCallbacks can find and cancel the posted
     * instance.
     */
    private final Runnable longPress = this::fireLongPress;

    public ClickModifierElement(boolean enabled, Object onClick, Object onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    private void fireLongPress() {
        // Checked again when the delay ends, because a move or cancel may have dropped the press
        // after the post.
        if (pressed && onLongClick != null) {
            // Set before the callback so that the following up does not also fire onClick.
            longPressed = true;
            Composer.invokeLambda(onLongClick);
        }
    }

    @Override
    public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!enabled) {
                    // A disabled element still claims the down, but no press starts, so the later
                    // move and up return false.
                    return true;
                }
                pressed = true;
                longPressed = false;
                downX = x;
                downY = y;
                if (onLongClick != null) {
                    // Without a long-click callback nothing is posted, so holding the finger never
                    // cancels the tap.
                    handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // x and y are in the element's own coordinates; leaving 0..width-1 or 0..height-1,
                // or moving farther than the slop from the down point, ends the press. For
                // example, a down at (10,10) and a move to (10,30) is 20 away.
                if (pressed && (x < 0 || y < 0 || x >= width || y >= height
                        || Math.hypot(x - downX, y - downY) > ComposeBuilders.VerticalScroll.TOUCH_SLOP)) {
                    pressed = false;
                    handler.removeCallbacks(longPress);
                }
                // Returns false once the press has been dropped.
                return pressed;
            case MotionEvent.ACTION_UP: {
                // The runnable is cancelled first, so a long press cannot fire after the finger is
                // lifted.
                handler.removeCallbacks(longPress);
                // A click needs a live press that did not turn into a long press; held past the
                // timeout with onLongClick set, only the long click runs.
                boolean click = pressed && !longPressed && onClick != null;
                pressed = false;
                if (click) {
                    Composer.invokeLambda(onClick);
                }
                return click;
            }
            default:
                // Any other action, such as ACTION_CANCEL, drops the press and its pending long
                // press.
                pressed = false;
                handler.removeCallbacks(longPress);
                return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickModifierElement)) {
            return false;
        }
        ClickModifierElement e = (ClickModifierElement) other;
        // Callbacks are compared by reference, so elements made from two different lambda objects
        // differ even when their code is the same.
        return e.enabled == enabled && e.onClick == onClick && e.onLongClick == onLongClick;
    }

    @Override
    public int hashCode() {
        // Identity hashes match the reference equality above, so equal elements always hash alike.
        return System.identityHashCode(onClick) * 31 + System.identityHashCode(onLongClick) + (enabled ? 1 : 0);
    }
}
