/*
 * Keeps selection state across several selectable texts that subscribe to one Registrar; each gets
 * its registration index as its id. Global offsets run through the selectables in that order:
 * anchorAt maps one to a selectable and a local offset, and resolveOffset maps back.
 * updateSelection stores a selection, splits it into per-selectable subselections and hands it to
 * the controller; the offset form also notifies onSelectionChange. textAndBrush rebuilds the
 * selected string from the same ordered list, and setActive(false) clears the selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The selection across selectable texts (Compose's SelectionManager): the registrar of the
 * selectables (ids in registration order), the container's coordinates, the current selection,
 * the dragged handle and its position, the handle positions, and whether the toolbar shows.
 * registry and registrar are the same registrar.
 */
public final class TextFieldState {
    public final Registrar registrar = new Registrar();
    /**
     * An alias of registrar, not a second instance, so subscribing through either reaches the same
     * map.
     */
    public final Registrar registry = registrar;
    public TextLayout coordinates;
    public TextSelection selection;
    public ValueCallback3 onSelectionChange;
    public Object pendingDrag;
    public Object feedback;
    public boolean active;
    public boolean showToolbar;
    /**
     * These holders start at null; updateHandles sets both handle positions back to null when the
     * handles are hidden.
     */
    public final MutableState draggingHandle = new ObservableState(null);
    public final MutableState dragPosition = new ObservableState(null);
    public final MutableState startHandlePosition = new ObservableState(null);
    public final MutableState endHandlePosition = new ObservableState(null);
    public TextFieldController controller;

    /**
     * The anchor at a global offset over the selectables in order (each spans its text's length):
     * the selectable it falls in (its index is its id) and the offset inside it; null past the end.
     */
    public static AnchorInfo anchorAt(int offset, ArrayList selectables) {
        // A boundary offset belongs to the earlier selectable; e.g. with lengths 5 and 7, offset 5
        // gives (id 0, 5), offset 6 gives (id 1, 1), and offset 13 gives null.
        int start = 0;
        for (int i = 0; i < selectables.size(); i++) {
            int length = ((Selectable) selectables.get(i)).text().length();
            if (offset <= start + length) {
                // The direction is always Ltr here, and a negative offset is clamped to 0 in the
                // first selectable.
                return new AnchorInfo(AnchorDirection.Ltr, Math.max(0, offset - start), i);
            }
            start += length;
        }
        return null;
    }

    public TextSelection selection() {
        return selection;
    }

    public void updateSelection(TextSelection selection) {
        this.selection = selection;
        // The subselections are recomputed before the controller sees the change, so both hold the
        // same selection.
        registrar.updateSubselections(selection);
        if (controller != null) controller.setSelection(selection);
    }

    /** Selects from one global offset to another; false when either has no anchor. */
    public boolean updateSelection(long start, long end, boolean isStartHandle, SelectionSink sink) {
        ArrayList selectables = registrar.sortedSelectables(coordinates);
        // The long offsets are narrowed to int before the anchors are looked up.
        AnchorInfo a = anchorAt((int) start, selectables);
        AnchorInfo b = anchorAt((int) end, selectables);
        if (a == null || b == null) return false;
        // handlesCrossed is true when the start offset lies past the end offset, e.g. a drag from
        // 12 back to 4.
        TextSelection next = new TextSelection(a, b, start > end);
        updateSelection(next);
        if (onSelectionChange != null) onSelectionChange.invoke(next);
        return true;
    }

    /** The global offset of a local offset in the focused selectable: the lengths of the selectables before it added. */
    public long resolveOffset(FocusState focus, long localOffset) {
        long before = 0;
        for (Object s : registrar.sortedSelectables(coordinates)) {
            // Matches by identity, not equals. If focus is none of the selectables, the local
            // offset comes back unchanged.
            if (s == (Object) focus) return before + localOffset;
            before += ((Selectable) s).text().length();
        }
        return localOffset;
    }

    public void setActive(boolean active) {
        this.active = active;
        // Deactivating clears the selection through the same path, so the subselections and the
        // controller are reset too.
        if (!active) updateSelection(null);
    }

    public void setShowToolbar(boolean show) {
        this.showToolbar = show;
    }

    /** Shows the handles (and toolbar) when there is a selection. */
    public void updateHandles(boolean show) {
        // Hiding sets showToolbar false and clears both stored handle positions; showing with a
        // selection sets no positions here.
        boolean visible = show && selection != null;
        showToolbar = visible;
        if (!visible) {
            startHandlePosition.setValue(null);
            endHandlePosition.setValue(null);
        }
    }

    public TextLayout containerCoordinates() {
        // Detached coordinates count as absent, so requireContainer throws for them too.
        return coordinates != null && coordinates.isAttached() ? coordinates : null;
    }

    public TextLayout requireContainer() {
        TextLayout c = containerCoordinates();
        if (c == null) throw new IllegalStateException("null coordinates");
        return c;
    }

    public Selectable selectableFor(AnchorInfo anchor) {
        // Looks the anchor's id up in the registration map, giving null for an id that was never
        // subscribed.
        return (Selectable) registrar.selectables.get(anchor.selectableId);
    }

    /** The selected text and the brush it is drawn with (null brush: the default), or null with nothing selected. */
    public CacheResult textAndBrush() {
        if (selection == null) return null;
        StringBuilder sb = new StringBuilder();
        ArrayList selectables = registrar.sortedSelectables(coordinates);
        // Walks the list indices from the lower selectable id to the higher; e.g. within one
        // selectable, anchors (0, 7) and (0, 2) over "hello world" yield "llo w".
        int from = Math.min((int) selection.start.selectableId, (int) selection.end.selectableId);
        int to = Math.max((int) selection.start.selectableId, (int) selection.end.selectableId);
        for (int i = from; i <= to && i < selectables.size(); i++) {
            String text = ((Selectable) selectables.get(i)).text().text;
            int s = i == from ? Math.min(selection.start.offset, selection.end.offset) : 0;
            int e = i == to ? Math.max(selection.start.offset, selection.end.offset) : text.length();
            // Both bounds are clamped into the text, so a stale selection yields a shorter string
            // rather than an exception.
            sb.append(text, Math.max(0, Math.min(s, text.length())), Math.max(0, Math.min(e, text.length())));
        }
        return new CacheResult(new AnnotatedText(sb.toString()), null);
    }

    /** Copies the selection through the controller when there is one. */
    public void copySelection() {
        if (controller != null) controller.copy();
    }

    /** The selectables by id (ids given in registration order). */
    public static final class Registrar {
        /**
         * Keys are the Long ids from subscribe, kept in insertion order, which sortedSelectables
         * returns.
         */
        public final LinkedHashMap selectables = new LinkedHashMap();
        /** The part of the selection in each selectable, by selectable id (TextSelection values). */
        public final LongObjectMap subselections = new LongObjectMap();

        public LongObjectMap selectionMap() {
            return subselections;
        }

        /** Splits selection over the selectables it spans, from the lower anchor to the higher. */
        public void updateSubselections(TextSelection selection) {
            subselections.clear();
            if (selection == null) {
                return;
            }
            AnchorInfo a = selection.start;
            AnchorInfo b = selection.end;
            // Orders the anchors by selectable id, then by offset, so a backward selection is
            // walked forward.
            boolean ordered = a.selectableId < b.selectableId || a.selectableId == b.selectableId && a.offset <= b.offset;
            AnchorInfo lo = ordered ? a : b;
            AnchorInfo hi = ordered ? b : a;
            for (long id = lo.selectableId; id <= hi.selectableId; id++) {
                Selectable selectable = (Selectable) selectables.get(id);
                if (selectable == null) {
                    // Ids with no registered selectable are skipped and get no subselection.
                    continue;
                }
                int from = id == lo.selectableId ? lo.offset : 0;
                int to = id == hi.selectableId ? hi.offset : selectable.text().length();
                // In a backward selection each part is reversed too, keeping the overall
                // direction; e.g. start (1, 2) and end (0, 4) over lengths 6 and 5 give id 0 as 6
                // to 4 and id 1 as 2 to 0.
                AnchorInfo start = new AnchorInfo(lo.direction, ordered ? from : to, id);
                AnchorInfo end = new AnchorInfo(hi.direction, ordered ? to : from, id);
                subselections.put(id, new TextSelection(start, end, selection.handlesCrossed));
            }
        }

        public long subscribe(Selectable selectable) {
            // The id is the current map size, so ids run 0, 1, 2 while nothing is removed.
            long id = selectables.size();
            selectables.put(id, selectable);
            return id;
        }

        public ArrayList sortedSelectables(TextLayout container) {
            // Returns a new list in registration order on every call, so callers can hold it while
            // the map changes.
            return new ArrayList(selectables.values());
        }
    }
}
