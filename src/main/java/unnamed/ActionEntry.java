/*
 * Holds a label and an action, both possibly null, compared through Objects so that equals and
 * hashCode agree. Example: two entries with null labels and one shared action object are equal and
 * share a hash. toString prints them under the AccessibilityAction name.
 */
package unnamed;

/**
 * A semantics action: its label (null for the default one) and the lambda that performs it.
 * Two entries are equal when both hold the same label and the same lambda.
 */
public final class ActionEntry {
    public final String label;
    public final Object action;

    public ActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionEntry)) return false;
        ActionEntry entry = (ActionEntry) other;
        return java.util.Objects.equals(label, entry.label) && java.util.Objects.equals(action, entry.action);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(label) * 31 + java.util.Objects.hashCode(action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
