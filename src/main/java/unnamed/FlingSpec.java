package unnamed;

/**
 * The default fling behaviour of scrollables (DefaultFlingBehavior): a fling's velocity decays
 * by the decay model (the platform scroller's friction at the composition's density).
 */
public final class FlingSpec {
    public final DecayModel decay;

    public FlingSpec(DecayModel decay) {
        this.decay = decay;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlingSpec && ((FlingSpec) other).decay == decay;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(decay);
    }
}
