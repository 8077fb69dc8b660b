/*
 * state and progress are one object, the animatable's value state, so a write through either is
 * seen by both.
 */
package unnamed;

/**
 * An animated offset: the animatable that drives it and its current value (state, also read as
 * progress).
 */
public final class OffsetState {
    public final ProviderConfig animatable;
    public final ObservableState state;
    public final ObservableState progress;

    public OffsetState(ProviderConfig animatable) {
        this.animatable = animatable;
        this.state = animatable.stateHolder.valueState;
        this.progress = this.state;
    }
}
