/*
 * Builds and starts a decay run from an animation state each time it receives a Long, then stores
 * that run in holder. The converter and current value are read from the state at call time. They
 * are packed with the key, decay spec and a DeltaUpdate over consumeDelta into a DecayRun, which
 * LayoutBuilder.runDecay drives with deltaToConsume, the same state, consumeDelta and onFinished.
 */
package unnamed;

public final class ResultStoreAction implements ValueCallback3 {
    public final ErrorHolder holder;
    public final Object key;
    public final AnimState availableVelocity;
    public final DecaySpec decayAnimSpec;
    public final DeltaHandler consumeDelta;
    public final float deltaToConsume;
    public final ValueCallback3 onFinished;

    public ResultStoreAction(ErrorHolder holder, Object key, AnimState state, DecaySpec spring, DeltaHandler consumeDelta, float deltaToConsume, ValueCallback3 onFinished) {
        this.holder = holder;
        this.key = key;
        this.availableVelocity = state;
        this.decayAnimSpec = spring;
        this.consumeDelta = consumeDelta;
        this.deltaToConsume = deltaToConsume;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long; its value is passed twice to the DecayRun and again to
        // runDecay.
        long longValue = ((Long) obj).longValue();
        AnimState state = this.availableVelocity;
        ValueConverter converter = state.converter();
        Object value = state.value();
        DeltaUpdate update = new DeltaUpdate(1, this.consumeDelta);
        Object key = this.key;
        DecaySpec decayAnimSpec = this.decayAnimSpec;
        DecayRun decayAnimation = new DecayRun(key, converter, decayAnimSpec, longValue, value, longValue, update);
        LayoutBuilder.runDecay(decayAnimation, longValue, this.deltaToConsume, state, this.consumeDelta, this.onFinished);
        // The run is published to holder only after runDecay has been started with it. Readers of
        // holder.value therefore see the run that is already in progress.
        this.holder.value = decayAnimation;
        return UnitType.UNIT;
    }
}
