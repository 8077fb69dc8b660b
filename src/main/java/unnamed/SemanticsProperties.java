/*
 * Holds the semantics keys for scrolling and text fields as shared constants. Most are new keys,
 * but TEXT and IME_ACTION reuse keys held in other classes. Writing under either name therefore
 * sets the same property as writing through the other holder.
 */
package unnamed;

/**
 * The semantics property keys that scrolling and text fields publish: the scroll viewport and
 * the axis ranges, the collection shape, the field's text, its untransformed input text and the
 * selection range, and whether it is focused, read-only or a password field. The IME action is
 * the key SemanticsKeys holds, so both names write one property.
 */
public final class SemanticsProperties {
    public static final SemanticsKey SCROLL_VIEWPORT = new AccessibilityKey("ScrollViewport");
    public static final SemanticsKey HORIZONTAL_AXIS = new AccessibilityKey("HorizontalScrollAxisRange");
    public static final SemanticsKey VERTICAL_AXIS = new AccessibilityKey("VerticalScrollAxisRange");
    public static final SemanticsKey COLLECTION_INFO = new AccessibilityKey("CollectionInfo");
    /**
     * The field's text shares AutofillKeys.valueKey, so a write under TEXT is also a write under
     * that autofill key.
     */
    public static final SemanticsKey TEXT = AutofillKeys.valueKey;
    /**
     * Its key name is InputText, and SemanticsPropertiesKt maps index 17, inputText, to this key.
     */
    public static final SemanticsKey TEXT_SELECTION = new AccessibilityKey("InputText");
    public static final SemanticsKey TEXT_SELECTION_RANGE = new AccessibilityKey("TextSelectionRange");
    public static final SemanticsKey FOCUSED = new AccessibilityKey("Focused");
    public static final SemanticsKey READ_ONLY = new AccessibilityKey("IsReadOnly");
    public static final SemanticsKey PASSWORD = new AccessibilityKey("Password");
    /**
     * The same object as SemanticsKeys.IME_ACTION, so setImeAction and writes under this name hit
     * one entry.
     */
    public static final SemanticsKey IME_ACTION = SemanticsKeys.IME_ACTION;

    private SemanticsProperties() {
    }
}
