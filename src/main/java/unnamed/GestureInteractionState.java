/*
 * Holds the mutable state for one interaction. StateFactory.stateOf creates observable holders for
 * the flags, mode, size, zoom, pivot and offset. The object also keeps a text editing
 * configuration and three callbacks bound back to itself. The getters cast holder values to their
 * types, and the setters wrap a packed long in a new TextSpan before storing it.
 */
package unnamed;

public final class GestureInteractionState {
    public MultiParagraphLayoutCache host;
    public final RecomposeScope density;
    public final KeyboardController platform;
    public TextInputSession densityState;
    public final AnimationBounds configuration;
    public final MutableOffsetState lockedState;
    public final MutableOffsetState zoomState;
    public final MutableOffsetState sizeState;
    public final MutableOffsetState modeState;
    public final MutableOffsetState flingingState;
    public final MutableOffsetState scrollingState;
    public final MutableOffsetState zoomingState;
    public final MutableOffsetState rotatingState;
    public boolean firstFrame;
    public final MutableOffsetState visibleState;
    public final KeyboardActionHandler scroller;
    public final MutableOffsetState pressedState;
    public final MutableOffsetState focusedState;
    public ValueCallback3 onChange;
    public TextLayout animation;
    public final StateCallback offsetCallback;
    public final StateCallback scaleCallback;
    public final StateCallback rotationCallback;
    public final CanvasPaint animationSpec;
    public long animationTime;
    public final MutableOffsetState pivotState;
    public final MutableOffsetState offsetState;
    public AnnotatedText gestureHandler;

    public GestureInteractionState(MultiParagraphLayoutCache view, RecomposeScope density2, KeyboardController appRef) {
        this.host = view;
        this.density = density2;
        this.platform = appRef;
        // The configuration's value and its edit buffer start from the same empty text and zero
        // selection, so both agree before any edit.
        AnimationBounds configuration2 = new AnimationBounds(7, false);
        AnnotatedText emptyText = new AnnotatedText("");
        long zeroRange = TextSpan.ZERO;
        TextStyle3 state = new TextStyle3(emptyText, zeroRange, null);
        configuration2.value = state;
        configuration2.buffer = new EditBuffer(emptyText, state.selection);
        this.configuration = configuration2;
        // Every boolean flag starts false except visibleState, which starts true.
        this.lockedState = StateFactory.stateOf(Boolean.FALSE);
        this.zoomState = StateFactory.stateOf(new FloatFormatter(0.0F));
        // Starts empty, so getCurrentSize returns null until something sets this holder.
        this.sizeState = StateFactory.stateOf(null);
        this.modeState = StateFactory.stateOf(CursorMode.None);
        this.flingingState = StateFactory.stateOf(Boolean.FALSE);
        this.scrollingState = StateFactory.stateOf(Boolean.FALSE);
        this.zoomingState = StateFactory.stateOf(Boolean.FALSE);
        this.rotatingState = StateFactory.stateOf(Boolean.FALSE);
        // firstFrame is a plain boolean, not an observable holder, and starts true.
        this.firstFrame = true;
        this.visibleState = StateFactory.stateOf(Boolean.TRUE);
        this.scroller = new KeyboardActionHandler(appRef);
        this.pressedState = StateFactory.stateOf(Boolean.FALSE);
        this.focusedState = StateFactory.stateOf(Boolean.FALSE);
        // The field is not final, so this no-op callback can be swapped out later.
        this.onChange = new NoopCallback(0);
        // The three callbacks share this instance and differ only by the kind number they carry:
        // 1, 2 or 3.
        this.offsetCallback = new StateCallback(this, 1);
        this.scaleCallback = new StateCallback(this, 2);
        this.rotationCallback = new StateCallback(this, 3);
        this.animationSpec = PaintFactory.create();
        this.animationTime = Color3.UNSET;
        // Pivot and offset both start at the zero span.
        this.pivotState = StateFactory.stateOf(new TextSpan(zeroRange));
        this.offsetState = StateFactory.stateOf(new TextSpan(zeroRange));
    }

    public final CursorMode getMode() {
        return (CursorMode) this.modeState.getValue();
    }

    public final boolean isLocked() {
        return ((Boolean) this.lockedState.getValue()).booleanValue();
    }

    /**
     * A handle that is no longer attached is reported as null, although the field keeps the stale
     * reference.
     */
    public final TextLayout getRunningAnimation() {
        TextLayout handle = this.animation;
        if (handle != null && handle.isAttached()) {
            return handle;
        }
        return null;
    }

    public final LayoutSnapshot getCurrentSize() {
        return (LayoutSnapshot) this.sizeState.getValue();
    }

    /**
     * setOffsetTarget writes offsetState while setOffset writes pivotState, so callers must pick
     * the method by the holder they mean to change.
     */
    public final void setOffsetTarget(long offset) {
        this.offsetState.setValue(new TextSpan(offset));
    }

    public final void setOffset(long offset) {
        this.pivotState.setValue(new TextSpan(offset));
    }
}
