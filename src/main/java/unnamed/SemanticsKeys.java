/*
 * Holds the text field's semantics keys together with thin setters, each of which writes a value
 * under one key. Every setter goes through put, which accepts either a PropertyBuilder or a
 * SemanticsScope as the target. The same call therefore works with both kinds of property
 * collector.
 */
package unnamed;

/**
 * Semantics property keys of the text field and layout semantics, and setters that write them
 * into a node's properties: the flag key, the label, the traversal sort order, and the text
 * field's edit action, autofill value, set-text action, IME action and editor-focus action.
 */
public final class SemanticsKeys {
    public static final AccessibilityKey FLAG = new AccessibilityKey("Flag");
    public static final AccessibilityKey labelKey = new AccessibilityKey("Label");
    public static final AccessibilityKey sortOrderKey = new AccessibilityKey("TraversalIndex");
    public static final AccessibilityKey EDIT_ACTION = new AccessibilityKey("EditAction");
    public static final AccessibilityKey AUTOFILL = new AccessibilityKey("Autofill");
    public static final AccessibilityKey SET_TEXT = new AccessibilityKey("SetText");
    public static final AccessibilityKey IME_ACTION = new AccessibilityKey("ImeAction");
    public static final AccessibilityKey EDITOR_FOCUS = new AccessibilityKey("RequestFocus");

    private SemanticsKeys() {
    }

    public static void setEditAction(Object properties, Object value) {
        // Like the other setters, this one only forwards to put with its own key, so callers need
        // not know which receiver type they hold.
        put(properties, EDIT_ACTION, value);
    }

    public static void setAutofill(Object properties, Object value) {
        put(properties, AUTOFILL, value);
    }

    public static void setSetTextAction(Object properties, Object action) {
        put(properties, SET_TEXT, action);
    }

    public static void setImeAction(Object properties, Object action) {
        put(properties, IME_ACTION, action);
    }

    public static void setEditorFocus(Object properties, Object action) {
        put(properties, EDITOR_FOCUS, action);
    }

    /**
     * A target that is neither a PropertyBuilder nor a SemanticsScope fails with
     * ClassCastException. A null target passes the cast and then fails with NullPointerException
     * on set.
     */
    private static void put(Object properties, AccessibilityKey key, Object value) {
        if (properties instanceof PropertyBuilder) {
            ((PropertyBuilder) properties).set(key, value);
        } else {
            ((SemanticsScope) properties).set(key, value);
        }
    }
}
