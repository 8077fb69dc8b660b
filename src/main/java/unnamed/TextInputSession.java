/*
 * Tracks one text field's link to the system input method. apply stores the new value and,
 * depending on what changed, restarts input or only moves the selection. updateLayout sends the
 * cursor anchor info: offsets mapped to the shown text, a field-to-root matrix and editor bounds.
 * notifyFocusedRect asks the view to scroll a rectangle into view. Every entry point checks the
 * open flag, which dispose clears for good.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A text field's session with the input method, from when the field starts taking input until
 * dispose (Compose's TextInputSession): apply hands the field's new value to the input method
 * (the text changed: the input restarts; only the selection or composition moved: the
 * selection is updated), and only while the session is open. InteractionSource named it
 * SnapshotMutableStateImpl and GestureInteractionState InputSessionHandle; both point here.
 */
public final class TextInputSession {
    public final View view;
    private TextStyle3 value;
    /**
     * Starts open; only dispose sets it false, and nothing reopens a session.
     */
    private boolean open = true;

    public TextInputSession(View view, TextStyle3 value) {
        this.view = view;
        this.value = value;
    }

    public final boolean isOpen() {
        return open;
    }

    public final TextStyle3 getValue() {
        return value;
    }

    /** Tells the input method about newValue; oldValue null means the previous one is unknown. */
    public final boolean apply(TextStyle3 oldValue, TextStyle3 newValue) {
        // A closed session returns false and keeps its stored value unchanged.
        if (!open) {
            return false;
        }
        TextStyle3 previous = oldValue != null ? oldValue : this.value;
        // The value is stored before the manager lookup, so it is updated even when no input
        // method manager is available.
        this.value = newValue;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return true;
        }
        // Input restarts whenever oldValue is null or the text differs. updateSelection is used
        // only when the caller passed an old value with the same text.
        if (previous == null || oldValue == null || !previous.text.text.equals(newValue.text.text)) {
            manager.restartInput(view);
        } else if (previous.selection != newValue.selection
                || !EqualityUtils.areEqual(previous.composition, newValue.composition)) {
            // -1 marks "no composition"; both composition bounds are then sent as -1.
            long composition = newValue.composition != null ? newValue.composition.packedValue : -1L;
            manager.updateSelection(view, PackedRange.start(newValue.selection), PackedRange.end(newValue.selection),
                    composition == -1L ? -1 : PackedRange.start(composition),
                    composition == -1L ? -1 : PackedRange.end(composition));
        }
        return true;
    }

    /** Asks the view to bring rect (root pixels) on screen, while the session is open. */
    public final void notifyFocusedRect(UpdateInfo rect) {
        if (open) {
            view.requestRectangleOnScreen(new android.graphics.Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom)));
        }
    }

    /**
     * Tells the input method where the field's text sits (CursorAnchorInfo): the selection and
     * composition mapped to the shown text, the field-to-root matrix toRoot fills (a 4x4
     * column-major array) and the decoration box bounds (decorationBounds, field space) as the
     * editor bounds. Skipped while closed or while the field shows no area (fieldBounds empty).
     */
    public final void updateLayout(TextStyle3 value, IndexMapper mapper, Brush layout, ValueCallback3 toRoot, UpdateInfo fieldBounds, UpdateInfo decorationBounds) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // fieldBounds empty means the field covers no area, so the input method gets no anchor
        // info.
        if (!open || manager == null || layout == null || fieldBounds.isEmpty()) {
            return;
        }
        android.view.inputmethod.CursorAnchorInfo.Builder builder = new android.view.inputmethod.CursorAnchorInfo.Builder();
        // Selection offsets are in the field's text and are mapped through mapper to the shown
        // text.
        builder.setSelectionRange(mapper.toTarget(PackedRange.start(value.selection)), mapper.toTarget(PackedRange.end(value.selection)));
        if (value.composition != null) {
            int start = PackedRange.start(value.composition.packedValue);
            int end = PackedRange.end(value.composition.packedValue);
            // Composition bounds may come reversed, so min and max order them. For example, start
            // 5 and end 2 take substring(2, 5).
            builder.setComposingText(mapper.toTarget(start), value.text.value.substring(Math.min(start, end), Math.max(start, end)));
        }
        MatrixHolder holder = new MatrixHolder();
        toRoot.invoke(holder);
        float[] v = holder.values;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Converts the column-major 4x4 array into Android's row-major 3x3 by keeping rows and
        // columns 0, 1 and 3 and dropping z. Row 0 is v[0], v[4], v[12].
        matrix.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
        builder.setMatrix(matrix);
        // EditorBoundsInfo exists only from API level 33, so older versions send no editor or
        // handwriting bounds.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            android.graphics.RectF editor = new android.graphics.RectF(decorationBounds.left, decorationBounds.top, decorationBounds.right, decorationBounds.bottom);
            builder.setEditorBoundsInfo(new android.view.inputmethod.EditorBoundsInfo.Builder().setEditorBounds(editor).setHandwritingBounds(editor).build());
        }
        manager.updateCursorAnchorInfo(view, builder.build());
    }

    /** Ends the session: the input method is no longer told of changes. */
    public final void dispose() {
        // Only the flag changes; the view and stored value remain, but every later call is
        // ignored.
        open = false;
    }
}
