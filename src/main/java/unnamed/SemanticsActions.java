/*
 * Gathers the semantics action keys as shared constants. A node's semantics block stores an action
 * under one of these keys, and the action is later read back by that same key object. Scrolling
 * uses two keys, and each text field edit (cut, copy, clear and so on) has a key of its own.
 */
package unnamed;

/**
 * The semantics action keys: scrolling (by an offset, to the end) and the text field's edit
 * actions (cut, copy, select all, set the selection, move the cursor left or right, delete
 * backward or forward, clear). Each holds an AccessibilityAction or ActionEntry: an optional
 * label and the lambda that performs it.
 */
public final class SemanticsActions {
    /**
     * Holds the action that scrolls a container by an offset.
     */
    public static final SemanticsKey SCROLL_BY = new AccessibilityKey("ScrollBy");
    /** A node's click action (an ActionEntry: label and the action run). */
    public static final SemanticsKey ON_CLICK = new AccessibilityKey("OnClick");
    public static final SemanticsKey SCROLL_TO_END = new AccessibilityKey("ScrollToEnd");
    public static final SemanticsKey ACTION_CUT = new AccessibilityKey("CutText");
    public static final SemanticsKey ACTION_COPY = new AccessibilityKey("CopyText");
    public static final SemanticsKey ACTION_SELECT_ALL = new AccessibilityKey("SelectAll");
    /**
     * Holds the action that sets a text field's selection range.
     */
    public static final SemanticsKey ACTION_SET_SELECTION = new AccessibilityKey("SetSelection");
    public static final SemanticsKey ACTION_MOVE_LEFT = new AccessibilityKey("MoveCursorLeft");
    public static final SemanticsKey ACTION_MOVE_RIGHT = new AccessibilityKey("MoveCursorRight");
    public static final SemanticsKey ACTION_DELETE_BACKWARD = new AccessibilityKey("DeleteBackward");
    public static final SemanticsKey ACTION_DELETE_FORWARD = new AccessibilityKey("DeleteForward");
    public static final SemanticsKey ACTION_CLEAR = new AccessibilityKey("ClearText");

    /**
     * Private so the class serves only as a holder of constants.
     */
    private SemanticsActions() {
    }
}
