/*
 * Holds the state that a text field's drawing, input and focus code share, as public fields those
 * callers read and write directly. Interaction events pass straight through to one
 * EventChannelHolder. Pressed, hovered, highlight and handle flags are observable cells, so
 * changes recompose their readers, while the layout, session, callback and focus references are
 * plain fields. notifyFocusedArea ties them together: it needs focus, a layout, an attached node
 * and a session before it reports the cursor line's rectangle.
 */
package unnamed;

import java.util.List;

/**
 * The state a text field and its decorations share, under the name its callers use. As an
 * interaction source it forwards emitted events to its event channel and exposes whether the
 * field is pressed or hovered (observable states the highlight reads). As a legacy text field
 * state it keeps the last text layout, the highlight and dimmed ranges with the paint and color
 * that draw them, the active input session with its edit buffer and value callback, the cursor
 * mode and the focus state.
 */
public class InteractionSource implements MutableInteractionSource {
    public final EventChannelHolder events = new EventChannelHolder();
    public final ObservableState isPressed = new ObservableState(Boolean.FALSE);
    public final ObservableState isHovered = new ObservableState(Boolean.FALSE);

    public LayoutSnapshot layoutResult;
    public final ObservableState highlightRange = new ObservableState(new SelectionOffset(0L));
    public final ObservableState autofilled = new ObservableState(Boolean.FALSE), highlighted = new ObservableState(Boolean.FALSE); // just autofilled; autofill highlight shown
    public final ObservableState dimmedRange = new ObservableState(new SelectionOffset(0L));
    public HighlightPaint highlightPaint = new HighlightPaint();
    public long selectionColor;
    public TextInputSession session;
    public ValueListener onValueChange;
    public EditBuffer transformer;
    public CursorMode cursorMode;
    public FocusState focusState;
    // The field's handle and toolbar flags (shown or not) and whether it holds input focus
    // (isLocked), as the field's focus and layout callback (ReaderActionFunction) sets and reads them.
    public final ObservableState toolbarState = new ObservableState(Boolean.FALSE);
    public final ObservableState startHandleState = new ObservableState(Boolean.FALSE);
    public final ObservableState endHandleState = new ObservableState(Boolean.FALSE);
    public final ObservableState cursorHandleState = new ObservableState(Boolean.FALSE);
    public final ObservableState lockedState = new ObservableState(Boolean.FALSE);

    @Override
    public Object emit(InteractionEvent event, Continuation continuation) {
        // Events go only to the channel; emit itself does not touch isPressed or isHovered.
        return events.emit(event, continuation);
    }

    @Override
    public void offer(InteractionEvent event) {
        events.offer(event);
    }

    public LayoutSnapshot getLayoutResult() {
        return layoutResult;
    }

    public CursorMode getCursorMode() {
        return cursorMode;
    }

    /**
     * getCursorMode, currentMode and getMode all read the same field, so callers may use any of
     * them.
     */
    public CursorMode currentMode() {
        return cursorMode;
    }

    public FocusState getFocusState() {
        return focusState;
    }

    /** The last measured layout (null before the first layout). */
    public LayoutSnapshot getCurrentSize() {
        return layoutResult;
    }

    public CursorMode getMode() {
        return cursorMode;
    }

    /** Whether the field holds input focus. */
    public boolean isLocked() {
        return (Boolean) lockedState.getValue();
    }

    /**
     * Asks the input session to keep the line holding the cursor (the selection's end, mapped to
     * the shown text) on screen. Skipped while the field has no focus, no attached node, no layout
     * or no session.
     */
    public void notifyFocusedArea(TextStyle3 value, IndexMapper mapper) {
        LayoutSnapshot snapshot = layoutResult;
        FocusState node = focusState;
        TextInputSession input = session;
        // Any missing piece ends the call with no report, so calling it before the first layout or
        // after focus is lost does nothing.
        if (!isLocked() || snapshot == null || snapshot.layout == null || snapshot.layout.layout == null || node == null || !node.isAttached() || input == null) {
            return;
        }
        Brush layout = snapshot.layout;
        // The larger of the two selection ends is taken, so a backward selection still uses its
        // far end; that offset is then mapped to the shown text.
        int offset = mapper.toTarget(Math.max(PackedRange.start(value.selection), PackedRange.end(value.selection)));
        int line = layout.layout.getLineStart(offset);
        float top = layout.layout.getLineTop(line);
        float bottom = layout.layout.getLineBottom(line);
        // The rectangle spans the full layout width, read from the high 32 bits of the packed
        // size.
        float width = (float) (int) (layout.size >> 32);
        // Packs x = 0 and the line top as float bits; masking the low half keeps a negative top's
        // sign bits out of x.
        long topLeft = node.getOffset(((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL));
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float rootTop = Float.intBitsToFloat((int) topLeft);
        // For example, top 40, bottom 60, width 300 and a root offset of (16, 100) report (16,
        // 100, 316, 120).
        input.notifyFocusedRect(new UpdateInfo(left, rootTop, left + width, rootTop + (bottom - top)));
    }

    /** Applies a list of edit commands to the field's text and gives the new value. */
    public interface EditBuffer {
        TextStyle3 transform(List edits);
    }
}
