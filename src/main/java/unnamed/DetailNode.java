/*
 * Bundles an enabled flag, two no-argument actions, a scope and a one-argument callback. run picks
 * one action by the flag, and deliver forwards values to the callback.
 */
package unnamed;

/**
 * What ActionLambda3 kind 3 builds from its scope: the enabled flag, the two actions and the
 * callback. run picks the first action when enabled, the second otherwise; deliver hands a value
 * to the callback.
 */
public final class DetailNode {
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final DetailScope scope;
    public final Function1 callback;

    public DetailNode(boolean enabled, Function0 firstAction, Function0 secondAction, DetailScope scope, Function1 callback) {
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.scope = scope;
        this.callback = callback;
    }

    public Object run() {
        // Returns whatever the chosen action returns; the other action is not invoked.
        return (this.enabled ? this.firstAction : this.secondAction).invoke();
    }

    public Object deliver(Object value) {
        return this.callback.invoke(value);
    }
}
