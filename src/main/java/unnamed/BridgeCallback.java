/*
 * Bundles the state a text field's semantics read when the set-selection action runs: an offset
 * mapping, a password flag, the current value, the selection UI and the adapter that receives new
 * values. Only the mapping starts with a value; every other field stays null or false until the
 * field assigns it while composing. FieldValue packs the selection into one long, and SelectionUi
 * groups the three calls that drive toolbar, handles and selection mode.
 */
package unnamed;

/**
 * The text field's side of its semantics (SwitchLambda5 1, the set-selection action): the offset
 * mapping between the shown and the original text (focusManager), whether the field accepts the
 * action (passwordMode, as that action reads it), the field's value (textValue: its text and its
 * packed selection), the selection UI (textLayout: toolbar, handles, selection mode) and the
 * field's adapter whose onValueChange takes a new value. The field fills these in as it composes.
 * Inferred from the call site.
 */
public class BridgeCallback {
    /** Maps offsets of the shown (transformed) text back to the original text. */
    public interface OffsetMapping {
        /**
         * The default mapping returns every offset unchanged, for text that is shown as it is.
         */
        OffsetMapping IDENTITY = offset -> offset;

        int transformedToOriginal(int offset);
    }

    /** A field value: its text and the selection, start in the high 32 bits and end in the low. */
    public static final class FieldValue {
        public final AnnotatedText annotated;
        /**
         * A selection from 3 to 7 is stored as (3L << 32) | 7.
         */
        public final long selection;

        public FieldValue(AnnotatedText annotated, long selection) {
            this.annotated = annotated;
            this.selection = selection;
        }
    }

    /** The selection UI of the field. */
    public interface SelectionUi {
        void showToolbar(boolean show);

        void setHandleState(CursorMode mode);

        void enterSelectionMode(boolean showToolbar);
    }

    /**
     * Starts as the identity mapping, so offsets pass through unchanged until the field sets
     * another.
     */
    public OffsetMapping focusManager = OffsetMapping.IDENTITY;
    public boolean passwordMode;
    public FieldValue textValue;
    public SelectionUi textLayout;
    public Navigator fieldAdapter;
}
