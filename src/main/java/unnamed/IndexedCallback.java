/*
 * The variant decides whether target is a SliderState, used through dragBy, or an Action, run
 * through invoke. Each method casts target, so the caller must pair the method with its variant.
 */
package unnamed;

/**
 * Callbacks chosen by variant: 1 is a slider's drag scope (dragBy moves the slider's thumb by a
 * delta in pixels); 25 and 26 are the page navigator's previous/next clicks, which run the
 * captured action.
 */
public final class IndexedCallback implements Action {
    public final int variant;
    public final Object target;

    public IndexedCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /** Variant 1: hands the drag delta to the slider. */
    public void dragBy(float delta) {
        ((SliderState) target).dispatchDelta(delta);
    }

    @Override
    public Object invoke() {
        ((Action) target).invoke();
        // Returns Unit whatever the target's own invoke returned.
        return Unit.INSTANCE;
    }
}
