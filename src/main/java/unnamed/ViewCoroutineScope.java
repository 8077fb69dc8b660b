/*
 * Bundles an owner view, its text input service and a new session state with an existing coroutine
 * scope; the context is that scope's own, so work launched here shares its job and dispatcher.
 */
package unnamed;

/**
 * The scope a platform text-input session runs in for an owner view: it is the coroutine scope it
 * was made in (its context is that scope's), and keeps the view, the view's text input service and
 * the session state that the running session signals on.
 */
public final class ViewCoroutineScope implements CoroutineScope2 {
    public final OwnerView view;
    public final Object textInputService;
    public final CoroutineScope2 scope;
    /**
     * Each instance gets its own session state.
     */
    public final SessionState session = new SessionState();

    public ViewCoroutineScope(OwnerView view, Object textInputService, CoroutineScope2 scope) {
        this.view = view;
        this.textInputService = textInputService;
        this.scope = scope;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
