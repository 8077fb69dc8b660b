/*
 * Holds a selection over one AnnotatedText and acts on it. copy reads the ordered offsets through
 * start() and end(), clamps them to the text and writes a plain-text clip. selectAll and dismiss
 * replace the selection and then report the new value through onSelectionChange. setSelection only
 * stores the value and never calls back, so owners can push state in through it without looping.
 * start() and end() assume a non-null selection, and each caller checks that first.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The selection of a selectable text and its context-menu actions: copy the selected text to
 * the clipboard, select all, dismiss. selection is the current TextSelection (null when none).
 */
public final class TextFieldController {
    public final Context context;
    public AnnotatedText text;
    public TextSelection selection;
    public ValueCallback3 onSelectionChange;

    public TextFieldController(Context context, AnnotatedText text, ValueCallback3 onSelectionChange) {
        this.context = context;
        this.text = text;
        this.onSelectionChange = onSelectionChange;
    }

    public void setSelection(TextSelection selection) {
        this.selection = selection;
    }

    /**
     * Anchors may be reversed after a backward drag, so min and max give the lower and upper
     * bound; e.g. start 9 and end 3 give 3 and 9.
     */
    private int start() {
        return Math.min(selection.start.offset, selection.end.offset);
    }

    private int end() {
        return Math.max(selection.start.offset, selection.end.offset);
    }

    /** Whether a non-empty range is selected. */
    public boolean canCopy() {
        return selection != null && selection.start.offset != selection.end.offset;
    }

    public boolean isAllSelected() {
        // Uses >= so that a selection ending past the text's length still counts as all selected.
        return selection != null && start() == 0 && end() >= text.length();
    }

    /** Puts the selected text on the clipboard. */
    public void copy() {
        if (!canCopy()) return;
        // The end is clamped to the text's length, so offsets 3..20 on a 12-character text copy
        // characters 3..12.
        String selected = text.text.substring(Math.max(0, start()), Math.min(text.length(), end()));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When getSystemService returns null, nothing is copied. The clip's label is empty.
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("", selected));
    }

    /** Selects the whole text (keeping the anchors' directions and selectable). */
    public void selectAll() {
        if (selection == null) return;
        // Builds the new selection from the old one with offsets 0 and text.length() at the
        // anchors, keeping each anchor's direction and selectable id.
        TextSelection all = TextSelection.copy(selection, new AnchorInfo(selection.start.direction, 0, selection.start.selectableId),
                new AnchorInfo(selection.end.direction, text.length(), selection.end.selectableId), false, 0);
        setSelection(all);
        if (onSelectionChange != null) onSelectionChange.invoke(all);
    }

    public void dismiss() {
        // Clears the selection before notifying, so a listener that reads this controller already
        // sees no selection.
        setSelection(null);
        if (onSelectionChange != null) onSelectionChange.invoke(null);
    }
}
