/*
 * Maps a feedback type to a platform haptic constant performed on the given view.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** The haptic feedback a view performs (Compose's DefaultHapticFeedback). */
public final class DefaultHapticFeedback implements HapticService {
    public final View view;

    public DefaultHapticFeedback(View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        // Type 9 uses TEXT_HANDLE_MOVE only from API 27, where that constant exists; older
        // versions and every other type fall back to LONG_PRESS.
        if (type == 9 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        } else {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }
}
