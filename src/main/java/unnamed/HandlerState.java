/*
 * A plain mutable pair with public fields and no checks; observer may be null, and either field
 * can be reassigned later.
 */
package unnamed;

/**
 * The composition observer a composition context hands to the compositions under it (Compose's
 * CompositionObserverHolder): observer is the registered observer (null for none); root tells
 * whether it was registered on this context rather than inherited.
 */
public final class HandlerState {
    public Object observer;
    public boolean root;

    public HandlerState(Object observer, boolean root) {
        this.observer = observer;
        this.root = root;
    }
}
