/*
 * A one-shot coroutine body that picks the sheet's settling move from the sign of the release
 * velocity and calls it on the shared sheet state. create copies the captured state and velocity
 * into a fresh instance for each run, and invoke starts that copy at once.
 */
package unnamed;

/**
 * Coroutine body that settles a modal bottom sheet after a drag ends, by the fling velocity: a
 * downward fling hides it, an upward one opens it fully, and a slow release keeps it at its
 * current value. It never suspends; the caller's completion handler dismisses a hidden sheet.
 */
public final class DeActionLambda extends CoroutineLambda implements Function2 {
    public final ModalBottomSheetState sheetState;
    public final float velocity;

    public DeActionLambda(ModalBottomSheetState sheetState, float velocity, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.velocity = velocity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeActionLambda(sheetState, velocity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeActionLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        // Only an exact 0 reaches the snap branch. Any positive velocity, however small, hides the
        // sheet, and any negative one expands it. Example: 0.1 px/s hides.
        if (velocity > 0.0F) {
            sheetState.hide();
        } else if (velocity < 0.0F) {
            sheetState.expand();
        } else {
            // Snapping to the state's own current value settles the sheet on the anchor it already
            // holds, with no animation toward another one.
            sheetState.anchoredDraggableState.snapTo(sheetState.anchoredDraggableState.state.getValue());
        }
        return Unit.INSTANCE;
    }
}
