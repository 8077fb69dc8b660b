package unnamed;

/** A state whose value is computed from other states (derivedStateOf); read it with getValue. */
public interface ComputedValue extends ReadableState {
}
