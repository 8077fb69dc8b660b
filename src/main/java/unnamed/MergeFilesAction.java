/*
 * Click handler for the file merge row. invoke picks one of three outcomes: the enabled flag is
 * checked first, then the pending count, and only after both does the panel open. Of the twelve
 * captured values, invoke reads only enabled, pendingCount, onLimitClick, onPendingClick,
 * mergeProgress and fileMergeState.
 */
package unnamed;

import android.content.Context;

/**
 * The "file merge" row of the sync settings: while sync is off (enabled false) it shows the limit
 * prompt; while changes still wait to be synced (pendingCount above 0) it opens the pending list
 * first; otherwise it opens the file merge panel (fileMergeState) with its progress reset. The
 * other values it keeps (sync now, settings store, file list, scope, context, merge count) are
 * what the panel works with, and rebuild the action when they change.
 */
public final class MergeFilesAction implements Action {
    public final boolean enabled;
    public final Action onSyncNow;
    public final Action onPendingClick;
    public final Action onLimitClick;
    public final MutableState mergeProgress;
    public final MutableState pendingCount;
    public final CoroutineScope2 scope;
    public final ReaderSettingsSource settingsStore;
    public final MutableState fileListState;
    public final MutableState fileMergeState;
    public final Context context;
    public final MutableState mergeCount;

    public MergeFilesAction(boolean enabled, Action onSyncNow, Action onPendingClick, Action onLimitClick,
            MutableState mergeProgress, MutableState pendingCount, CoroutineScope2 scope,
            ReaderSettingsSource settingsStore, MutableState fileListState, MutableState fileMergeState,
            Context context, MutableState mergeCount) {
        this.enabled = enabled;
        this.onSyncNow = onSyncNow;
        this.onPendingClick = onPendingClick;
        this.onLimitClick = onLimitClick;
        this.mergeProgress = mergeProgress;
        this.pendingCount = pendingCount;
        this.scope = scope;
        this.settingsStore = settingsStore;
        this.fileListState = fileListState;
        this.fileMergeState = fileMergeState;
        this.context = context;
        this.mergeCount = mergeCount;
    }

    @Override
    public Object invoke() {
        // Checked first, so with sync off the limit prompt shows even when changes are pending.
        if (!enabled) {
            onLimitClick.invoke();
        } else if (((Number) pendingCount.getValue()).intValue() > 0) {
            onPendingClick.invoke();
        } else {
            // Progress is reset before the panel opens, so it does not start from the previous
            // merge's value.
            mergeProgress.setValue(0);
            fileMergeState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
