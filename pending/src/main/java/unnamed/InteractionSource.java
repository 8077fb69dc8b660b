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
    public final ObservableState dimmedRange = new ObservableState(new SelectionOffset(0L));
    public PaintStyle highlightPaint;
    public long selectionColor;
    public TextInputSession session;
    public ValueListener onValueChange;
    public EditBuffer transformer;
    public CursorMode cursorMode;
    public FocusState focusState;

    @Override
    public Object emit(InteractionEvent event, Continuation continuation) {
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

    public CursorMode currentMode() {
        return cursorMode;
    }

    public FocusState getFocusState() {
        return focusState;
    }

    /** Applies a list of edit commands to the field's text and gives the new value. */
    public interface EditBuffer {
        TextStyle3 transform(List edits);
    }
}
