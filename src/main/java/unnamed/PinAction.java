/*
 * Action whose invoke passes hasPassword to the callback and returns Unit. The variant field feeds
 * a switch, but every value falls to the same default.
 */
package unnamed;

/**
 * The password row of the lock settings (variant 1): a tap asks the callback to change the
 * password when one is set, or to set one (the callback gets whether a password exists).
 */
public final class PinAction implements Action {
    public final ValueCallback3 callback;
    public final boolean hasPassword;
    public final int variant;

    public PinAction(ValueCallback3 callback, boolean hasPassword, int variant) {
        this.callback = callback;
        this.hasPassword = hasPassword;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default:
                // The callback decides between setting and changing the password from this flag;
                // the action makes no check of its own.
                callback.invoke(hasPassword);
                return Unit.INSTANCE;
        }
    }
}
