/*
 * A named semantics key holding a merge listener and an enabled flag; the flag stays false unless
 * a constructor sets it, and toString shows the name.
 */
package unnamed;

public final class AccessibilityKey implements SemanticsKey {
    public boolean enabled;
    public final String name;
    public final Action2 listener;

    public AccessibilityKey(String str) {
        // Falls back to a default PropertyMergeFunction as the listener.
        this(str, new PropertyMergeFunction(15));
    }

    @Override
    public final String toString() {
        return Texts.concat("AccessibilityKey: ", this.name);
    }

    public AccessibilityKey(String str, Action2 listener) {
        this.name = str;
        this.listener = listener;
    }

    public AccessibilityKey(String str, int i) {
        this(str);
        this.enabled = true;
    }

    public AccessibilityKey(String str, boolean z, Action2 listener) {
        this(str, listener);
        this.enabled = z;
    }
}
