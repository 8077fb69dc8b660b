/*
 * Value wrapper whose equality, hash and text all come from the single loaded value.
 */
package unnamed;

/**
 * The load state of a screen whose content has finished loading: value is what was loaded. Only
 * in this state is there anything to export when the screen stops.
 */
public final class LoadedState {
    public final Object value;

    public LoadedState(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null, and Objects.equals treats two null values as equal, so two new
        // LoadedState(null) instances are equal and both hash to 0.
        return other instanceof LoadedState && java.util.Objects.equals(value, ((LoadedState) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // For value "x" this gives LoadedState(value=x).
        return "LoadedState(value=" + value + ')';
    }
}
