/*
 * Two static helpers over mutable state holders: one reads the unlock flag, and the other opens
 * the prompt.
 */
package unnamed;

import android.content.Context;

/**
 * The check in front of locked features: isUnlocked reads the unlock state (only a stored TRUE
 * unlocks; anything else, null included, is locked), and promptUnlock shows the unlock prompt with
 * its reason instead of applying the choice.
 */
public final class FeatureGate {
    private FeatureGate() {
    }

    public static boolean isUnlocked(MutableValue unlockState) {
        return unlockState != null && Boolean.TRUE.equals(unlockState.getValue());
    }

    public static void promptUnlock(Context context, MutableValue dialogState, MutableValue reasonState, GateReason reason) {
        // The reason is stored before the dialog flag turns on, so whatever shows the dialog
        // already finds its reason set. context is not used.
        reasonState.setValue(reason);
        dialogState.setValue(Boolean.TRUE);
    }
}
