/*
 * Keeps the dispatcher, owner and callback it was built with, so that the later dispose removes
 * the same callback reference that invoke registered.
 */
package unnamed;

/**
 * The disposable effect that ties a back handler to the screen (variant 1): run when it enters
 * the composition, it registers the callback with the back dispatcher under the lifecycle owner,
 * and the Disposable it returns (itself) unregisters the callback when it leaves.
 */
public final class BackObserver implements Function1, Disposable {
    public final SessionStore dispatcher;
    public final BaseProvider lifecycleOwner;
    public final Object callback;
    public final int variant;

    public BackObserver(SessionStore dispatcher, BaseProvider lifecycleOwner, Object callback, int variant) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        // There is only one branch: every value of variant, including 1, registers the callback
        // and returns this object as the Disposable.
        switch (this.variant) {
            default:
                this.dispatcher.register(this.lifecycleOwner, this.callback);
                return this;
        }
    }

    @Override
    public void dispose() {
        // Unregisters by the same callback reference that invoke passed to register, so each
        // register has one matching removal.
        this.dispatcher.unregister(this.callback);
    }
}
