/*
 * Pairs a label with an untyped action object in final fields, so an instance never changes once
 * built.
 */
package unnamed;

/**
 * An accessibility action: a label (may be null) and the action run.
 */
public final class AccessibilityAction {
    public final String label;
    public final Object action;

    public AccessibilityAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
