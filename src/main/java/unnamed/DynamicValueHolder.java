/*
 * Supplies a value by reading a wrapped LazyValue2 on every readValue call, without using the
 * ProviderValues argument. Two holders are equal only when they wrap the very same LazyValue2
 * instance.
 */
package unnamed;

public final class DynamicValueHolder implements HeldValue {
    public final LazyValue2 state;

    public DynamicValueHolder(LazyValue2 lazyValue2) {
        this.state = lazyValue2;
    }

    @Override
    public final Object readValue(ProviderValues providerValues) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Identity comparison fits hashCode, because the same instance always yields the same
        // hash.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
