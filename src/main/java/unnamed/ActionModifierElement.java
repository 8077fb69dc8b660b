/*
 * A modifier element carrying one action: create() runs the action, and elements are compared by
 * the identity of that action.
 */
package unnamed;

/**
 * A modifier element that runs its action once when a node takes it on (ComposeUiNode calls
 * create() for a new element, not for an equal one that stays); equal for the same action.
 */
public final class ActionModifierElement implements Modifier2 {
    public final Action action;

    public ActionModifierElement(Action action) {
        this.action = action;
    }

    public Object create() {
        return action.invoke();
    }

    @Override
    public boolean equals(Object other) {
        // Two elements are equal only when they hold the very same action object, so a freshly
        // created lambda always counts as a different element.
        return other instanceof ActionModifierElement && ((ActionModifierElement) other).action == action;
    }

    @Override
    public int hashCode() {
        // Uses the identity hash so that it agrees with the reference comparison in equals.
        return System.identityHashCode(action);
    }
}
