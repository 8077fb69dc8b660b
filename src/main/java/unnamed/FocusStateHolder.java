package unnamed;

/**
 * A node that keeps a focus state: state is the current one, stateProvider computes a fresh one
 * on request (LazyValueProvider hands out either).
 */
public class FocusStateHolder {
    public FocusState state;
    public Function0 stateProvider;
}
