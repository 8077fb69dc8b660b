/*
 * Keeps one back-press callback's on/off flag and, on each press, reads the current onBack action
 * out of a MutableState, so a new action takes effect without registering again.
 */
package unnamed;

/**
 * A back-press callback registered with the back dispatcher (SessionStore) by a BackHandler: while
 * enabled it takes the back press and runs the latest onBack action, read through its state so a
 * recomposition with a new lambda needs no new registration.
 */
public final class BackCallback {
    /**
     * The value must be a Function0 when a press arrives, because it is cast and invoked on every
     * press; writing a new lambda here changes the action at once.
     */
    public final MutableState latest;
    private boolean enabled;

    public BackCallback(MutableState latest, boolean enabled) {
        this.latest = latest;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Runs the current onBack action; the dispatcher calls it only while the callback is enabled. */
    public void handleOnBackPressed() {
        ((Function0) latest.getValue()).invoke();
    }
}
