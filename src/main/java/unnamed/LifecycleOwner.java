/*
 * Gives one haptic tick for a selection change. A View target performs platform feedback and an
 * Action target is invoked instead. Any other value, null included, does nothing.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * The selection code's haptic tick under the name SelectionController calls it by: trigger gives
 * the feedback a selection change asks for (Compose's TextHandleMove) through the feedback
 * target it is handed: a View performs it, an Action runs; no target, no feedback.
 */
public final class LifecycleOwner {
    private LifecycleOwner() {
    }

    public static void trigger(Object feedback) {
        // Text-handle-move feedback is used from API 27 (O_MR1) on; older devices get the
        // long-press effect instead.
        if (feedback instanceof View) {
            ((View) feedback).performHapticFeedback(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1
                    ? HapticFeedbackConstants.TEXT_HANDLE_MOVE : HapticFeedbackConstants.LONG_PRESS);
        } else if (feedback instanceof Action) {
            ((Action) feedback).invoke();
        }
    }
}
