package unnamed;

/**
 * Restart block of ObservedVisibilityState.launchEffects: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class RestartLambda implements Function2 {
    public final ObservedVisibilityState owner;
    public final int i;
    public final int variant;

    public RestartLambda(ObservedVisibilityState owner, int i, int variant) {
        this.owner = owner;
        this.i = i;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        this.owner.launchEffects(this.i, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
