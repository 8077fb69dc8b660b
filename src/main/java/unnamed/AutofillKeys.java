/*
 * Five shared static keys, created once when the class loads. The private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/**
 * The semantics properties autofill reads from a node: its content data type, its editable text,
 * its toggle state, its date value and whether it takes part in autofill at all.
 */
public final class AutofillKeys {
    /**
     * Each key is built from its name string only.
     */
    public static final AccessibilityKey typeKey = new AccessibilityKey("ContentDataType");
    public static final AccessibilityKey valueKey = new AccessibilityKey("EditableText");
    public static final AccessibilityKey toggleKey = new AccessibilityKey("ToggleableState");
    public static final AccessibilityKey dateKey = new AccessibilityKey("ContentDataValue");
    public static final AccessibilityKey presentKey = new AccessibilityKey("ContentType");

    private AutofillKeys() {
    }
}
