/*
 * A two-argument function that calls owner.launchEffects with the stored changed flags and the
 * composer given as its first argument. It ignores the second argument and returns Unit.
 */
package unnamed;

/**
 * Restart block of ObservedVisibilityState.launchEffects: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class RestartLambda implements Function2 {
    public final ObservedVisibilityState owner;
    public final int changed;
    public final int variant;

    public RestartLambda(ObservedVisibilityState owner, int i, int variant) {
        this.owner = owner;
        this.changed = i;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a UiComposer, or the cast throws ClassCastException.
        this.owner.launchEffects(this.changed, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
