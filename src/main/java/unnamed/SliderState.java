/*
 * Holds a slider's value, its value range and the track and thumb sizes, and turns drag movement
 * into new values. Drag deltas move a pixel thumb position; dispatchDelta maps that position,
 * between half a thumb from each track end, onto the value range and either reports it through
 * onValueChange or stores it with setValue. getFraction gives the stored value's place in the
 * range from 0 to 1, and drag runs a SetSelectionJob as a suspendable drag session.
 */
package unnamed;

/**
 * 값 범위와 현재 값을 보관하고, 드래그 변화량을 값으로 환산한다.
 */
public final class SliderState implements Draggable {

    public final FloatBounds valueRange;
    /**
     * The current value in value units; setValue clamps and snaps it before storing.
     */
    public final FloatStateCell rawValue;
    public final boolean snapEnabled;
    public final float[] steps;
    public ValueCallback3 onValueChange;
    /**
     * Track and thumb sizes per orientation, starting at 0; dispatchDelta reads only the pair for
     * the current orientation.
     */
    public final IntStateCell horizontalTrackSize;
    public final IntStateCell verticalTrackSize;
    public final IntStateCell horizontalThumbSize;
    public final IntStateCell verticalThumbSize;
    public final SliderOrientation orientation;
    public final LazyValue2 draggingState;
    public final TaskAction dragAction;
    /**
     * Thumb position in track pixels, the same unit as the bounds computed in dispatchDelta;
     * dragOffset is pending movement folded in on the next delta.
     */
    public final FloatStateCell thumbPosition;
    public final FloatStateCell dragOffset;
    public boolean dragging;
    public final IndexedCallback scrollHelper;
    public final DragTracker velocityTracker;

    public SliderState(float value, FloatBounds valueRange) {
        this.valueRange = valueRange;
        this.rawValue = new FloatStateCell(value);
        this.snapEnabled = true;
        this.steps = new float[0];
        this.horizontalTrackSize = new IntStateCell(0);
        this.verticalTrackSize = new IntStateCell(0);
        this.horizontalThumbSize = new IntStateCell(0);
        this.verticalThumbSize = new IntStateCell(0);
        this.orientation = SliderOrientation.Horizontal;
        this.draggingState = ColorUtils.stateOf(Boolean.FALSE);
        this.dragAction = new TaskAction(20, this);
        final float min = valueRange.start;
        float span = valueRange.end - min;
        // The value's fraction of the range is clamped to 0..1, and a zero-width range gives 0
        // instead of dividing by zero.
        float initialPosition = ImportApplier.lerp(0.0F, 0.0F, MathUtils.clamp(span == 0.0F ? 0.0F : (value - min) / span, 0.0F, 1.0F));
        this.thumbPosition = new FloatStateCell(initialPosition);
        this.dragOffset = new FloatStateCell(0.0F);
        this.scrollHelper = new IndexedCallback(1, this);
        this.velocityTracker = new DragTracker();
    }

    // 드래그 변화량을 썸 위치에 더한 뒤 범위 안의 값으로 환산한다
    /** dispatchDelta under the draggable's name. */
    public final void onDelta(float delta) {
        dispatchDelta(delta);
    }

    public final void dispatchDelta(float delta) {
        float max;
        float min;
        if (orientation == SliderOrientation.Vertical) {
            float trackSize = verticalTrackSize.getInt();
            IntStateCell verticalThumbSize = this.verticalThumbSize;
            // The thumb centre may move from half a thumb to the track size minus half a thumb,
            // e.g. track 200 and thumb 20 give min 10 and max 190; a track too short for the thumb
            // collapses max to 0 and min to max.
            max = Math.max(trackSize - verticalThumbSize.getInt() / 2.0F, 0.0F);
            min = Math.min(verticalThumbSize.getInt() / 2.0F, max);
        } else {
            float trackSize = horizontalTrackSize.getInt();
            IntStateCell horizontalThumbSize = this.horizontalThumbSize;
            max = Math.max(trackSize - horizontalThumbSize.getInt() / 2.0F, 0.0F);
            min = Math.min(horizontalThumbSize.getInt() / 2.0F, max);
        }
        FloatStateCell thumbPosition = this.thumbPosition;
        float movedPosition = thumbPosition.getFloat() + delta;
        FloatStateCell dragOffset = this.dragOffset;
        // The pending dragOffset is added once and then cleared, so it is not applied twice.
        thumbPosition.setFloat(dragOffset.getFloat() + movedPosition);
        dragOffset.setFloat(0.0F);
        float snapped = SliderSteps.snap(thumbPosition.getFloat(), steps, min, max);
        FloatBounds valueRange = this.valueRange;
        float start = valueRange.start;
        float end = valueRange.end;
        float span = max - min;
        // The snapped pixel position becomes a fraction of max − min, e.g. 100 with min 10 and max
        // 190 gives 0.5, which is then lerped between the start and end of the value range; a zero
        // span gives fraction 0.
        float newValue = ImportApplier.lerp(start, end, MathUtils.clamp(span == 0.0F ? 0.0F : (snapped - min) / span, 0.0F, 1.0F));
        // An unchanged value ends here without calling onValueChange.
        if (newValue == rawValue.getFloat()) {
            return;
        }
        ValueCallback3 onValueChange = this.onValueChange;
        // With a listener set, the new value is handed to it and rawValue is left as it is;
        // without one it is stored through setValue.
        if (onValueChange != null) {
            onValueChange.invoke(newValue);
            return;
        }
        setValue(newValue);
    }

    public final float getFraction() {
        FloatBounds valueRange = this.valueRange;
        float start = valueRange.start;
        float end = valueRange.end;
        // The stored value is clamped into the range first, e.g. range 0 to 10 with value 15 gives
        // fraction 1; an empty range gives 0.
        float value = MathUtils.clamp(rawValue.getFloat(), valueRange.start, end);
        float span = end - start;
        return MathUtils.clamp(span == 0.0F ? 0.0F : (value - start) / span, 0.0F, 1.0F);
    }

    public final void setValue(float value) {
        // snapEnabled is final and set true in the only constructor, so every value is clamped to
        // the range and passed through SliderSteps.snap with steps.
        if (this.snapEnabled) {
            FloatBounds valueRange = this.valueRange;
            float start = valueRange.start;
            float end = valueRange.end;
            value = SliderSteps.snap(MathUtils.clamp(value, start, end), this.steps, valueRange.start, end);
        }
        this.rawValue.setFloat(value);
    }

    @Override
    public final Object drag(InputMode priority, SuspendContinuation continuation) {
        // When the job suspends, the suspension marker is returned unchanged and the caller is
        // resumed later through the continuation; otherwise the drag has finished and Unit is
        // returned.
        Object result = FileSourceOpener.runScoped(new SetSelectionJob(this, priority, null, 5), continuation);
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

}
