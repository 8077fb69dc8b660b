/*
 * Reads the OffsetState's state each time it is invoked and returns it as a float, so callers
 * always get the current value rather than a copy taken earlier.
 */
package unnamed;

public final class FloatSupplier implements FloatProvider {
    public final OffsetState source;

    public FloatSupplier(OffsetState offsetState) {
        this.source = offsetState;
    }

    @Override
    public final float invoke() {
        return ((Number) this.source.state.getValue()).floatValue();
    }
}
