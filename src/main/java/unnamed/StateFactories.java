/*
 * Each method forwards to another maker: mutableOf to StateFactory.mutableStateOf, rememberUpdated
 * to StateUtils, and derived to the DerivedState constructor.
 */
package unnamed;

/**
 * State makers under another holder's name: mutableOf (a new ObservableState), rememberUpdated
 * (StateUtils'), derived (a DerivedState of the calculation under the given policy).
 * (ComparisonUtil holds these states as StateHolder, a name that another class already has:
 * the mutual-exclusion holder. They are ObservableStates.)
 */
public final class StateFactories {
    private StateFactories() {
    }

    public static ObservableState mutableOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState rememberUpdated(Object value, Composer composer) {
        return StateUtils.rememberUpdated(value, composer);
    }

    /**
     * Both arguments are untyped and nothing is checked here, so the caller must pass what
     * DerivedState expects.
     */
    public static DerivedState derived(Object calculation, Object policy) {
        return new DerivedState(calculation, policy);
    }
}
