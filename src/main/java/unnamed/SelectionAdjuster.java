/*
 * A four-argument function that builds a selection range in one of two ways, chosen by variant:
 * variant 0 turns a raw offset into a range on a SelectionInfo, and variant 1 merges the held
 * selection with a source's current one.
 */
package unnamed;

public final class SelectionAdjuster implements QuadFunction {
    public final int variant;
    public final TextSelection selection;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                SelectionInfo selectionInfo = (SelectionInfo) obj;
                boolean action = ((Boolean) obj2).booleanValue();
                int rawOffset = ((Integer) obj3).intValue();
                ((Boolean) obj4).getClass();
                boolean crossStatus = this.selection.handlesCrossed;
                // Extends from rawOffset to one end of the text. With text length 10 and offset 4,
                // action gives (4, 10) when not crossed or (4, 0) when crossed; otherwise the
                // result is (0, 4) when not crossed or (10, 4) when crossed.
                if (action) {
                    return crossStatus ? selectionInfo.createRange(rawOffset, 0) : selectionInfo.createRange(rawOffset, selectionInfo.text.annotated.content.text.length());
                }
                if (crossStatus) {
                    return selectionInfo.createRange(selectionInfo.text.annotated.content.text.length(), rawOffset);
                }
                return selectionInfo.createRange(0, rawOffset);
            default:
                SelectionSource data = (SelectionSource) obj;
                boolean isStart = ((Boolean) obj2).booleanValue();
                ((Integer) obj3).getClass();
                boolean isCrossed = ((Boolean) obj4).booleanValue();
                TextSelection session = data.getSelection();
                // With no current selection on the source, the result is null. Otherwise one
                // anchor comes from the held selection (its start when isStart, else its end) and
                // the other from the source's selection, with isCrossed passed as the crossed
                // flag.
                if (session != null) {
                    AnchorInfo sessionEnd = session.end;
                    AnchorInfo sessionStart = session.start;
                    if (isStart) {
                        AnchorInfo inputStart = this.selection.start;
                        return isCrossed ? new TextSelection(inputStart, sessionStart, true) : new TextSelection(inputStart, sessionEnd, false);
                    }
                    AnchorInfo inputEnd = this.selection.end;
                    return isCrossed ? new TextSelection(sessionEnd, inputEnd, true) : new TextSelection(sessionStart, inputEnd, false);
                }
                return null;
        }
    }

    public SelectionAdjuster(TextSelection textSelection, int i) {
        this.variant = i;
        this.selection = textSelection;
    }
}
