/*
 * Keeps the current text selection and a list of ranges in observable state, and turns a packed
 * pair of offsets into a selection on the attached TextFieldState. selectRange does nothing unless
 * there is an engine, an attached layout, at least one selectable, and an anchor for both offsets.
 * When all exist, it updates the engine, notifies its listener, clears any pending drag, triggers
 * feedback and refreshes the handles, in that order.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionController extends TextSelectionController {
    public static final StateSaver defaultSaver = Savers.create(new SaveLambda(28), new RestoreLambda(9));
    public TextFieldState engine;
    public final ObservableState selectionState = ActivityFinder.mutableState(null);
    public final ObservableState rangeState = ActivityFinder.mutableState(EmptyListValue.INSTANCE);

    public final TextSelection getSelection() {
        return (TextSelection) selectionState.getValue();
    }

    // the packed value holds the start offset in the high 32 bits and the end offset in the low 32 bits
    public final void selectRange(long ids) {
        TextFieldState editor = this.engine;
        if (editor == null) return;
        TextLayout id = editor.coordinates;
        if (id == null || !id.isAttached()) return;

        ArrayList selectables = editor.registry.sortedSelectables(id);

        if (selectables.isEmpty()) return;

        int noRange = TextRanges.NONE;
        int start = (int) (ids >> 32);
        AnchorInfo startAnchor = TextFieldState.anchorAt(start, selectables);
        if (startAnchor == null) return;
        int end = (int) (ids & 0xffffffffL);
        AnchorInfo endAnchor = TextFieldState.anchorAt(end, selectables);
        if (endAnchor == null) return;
        // The third argument marks a reversed selection; for example, ids = (12L << 32) | 3 gives
        // start 12 and end 3, so the selection runs backwards.
        TextSelection sel = new TextSelection(startAnchor, endAnchor, start > end);
        editor.updateSelection(sel);
        editor.onSelectionChange.invoke(sel);
        editor.pendingDrag = null;
        LifecycleOwner.trigger(editor.feedback);
        editor.updateHandles(true);
    }
}
