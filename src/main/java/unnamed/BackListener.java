/*
 * Each run copies the captured flag onto the callback, so the callback takes presses only while
 * the handler's most recent enabled argument is true.
 */
package unnamed;

/** Side effect that keeps the system back callback enabled exactly while the handler is. */
public final class BackListener implements Action {
    public final BackCallback callback;
    public final boolean enabled;

    public BackListener(BackCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        callback.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
