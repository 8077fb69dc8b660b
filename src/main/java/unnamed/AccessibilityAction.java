package unnamed;

/**
 * An accessibility action: a label (may be null) and the action run.
 */
public final class AccessibilityAction {
    public final String a;
    public final Object b;

    public AccessibilityAction(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
