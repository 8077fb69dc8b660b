/*
 * Sync dialog state that adds one flag to WebDavSyncState: the dialog can be dismissed only when
 * no sync is running.
 */
package unnamed;

/**
 * The state a sync prompt dialog shows (ComposeHelpers.PromptDialog): a WebDavSyncState (it
 * extends it) that also says whether the dialog may be dismissed; a running sync may not.
 */
public class Theme2Dialog extends WebDavSyncState {
    public final boolean cancelable;

    public Theme2Dialog(boolean running, String message, int current, int total, WebDavSyncSummary result, int defaults) {
        super(running, message, current, total, result, defaults);
        this.cancelable = !running;
    }
}
