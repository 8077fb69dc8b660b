/*
 * A context-menu entry click. It calls onDismiss with null, then hands target to callback. Both
 * calls are skipped when their field is null, and variant does not change the path. The
 * one-argument invoke ignores its value and runs the same sequence, so the object works both as a
 * Callback and as an Action.
 */
package unnamed;

/**
 * A click on a shelf context menu entry: the menu closes first, then the entry's callback gets the
 * item the menu was opened on. The variant names the entry (0-4 group menu: rename, cover, move,
 * pin, dissolve; 5-14 book menu: edit, move, share, stats, pin, label, finished, unread, cover,
 * remove); every entry runs the same way.
 */
public final class MenuClickAction implements Callback, Action {
    public final Callback onDismiss;
    public final ItemCallback callback;
    public final MenuTarget target;
    public final int variant;

    public MenuClickAction(Callback onDismiss, ItemCallback callback, MenuTarget target, int variant) {
        this.onDismiss = onDismiss;
        this.callback = callback;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default:
                if (onDismiss != null) {
                    onDismiss.invoke(null);
                }
                if (callback != null) {
                    callback.invoke(target);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object value) {
        // The argument is dropped; only the stored target ever reaches callback.
        return invoke();
    }
}
