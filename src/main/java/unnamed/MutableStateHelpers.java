/*
 * Static pass-throughs to the state helpers of ColorUtils, ProduceStateHolder and StateUtils. The
 * two helpers that take a ComposerBase cast it to Composer, so any other ComposerBase fails with
 * ClassCastException.
 */
package unnamed;

/**
 * State helpers: b3 a new mutable state holding a value
 * (ColorUtils.mutableStateOf), c0 the int that an int state holds, m3 a state that always holds the
 * latest value given (ProduceStateHolder.rememberUpdatedState), H2 a state that follows a state
 * flow (StateUtils.collectAsState).
 */
public final class MutableStateHelpers {
    private MutableStateHelpers() {
    }

    public static ObservableState mutableStateOf(Object value) {
        return ColorUtils.mutableStateOf(value);
    }

    public static int getIntValue(MutableStateHandle state) {
        // The held value must be a Number. null throws NullPointerException, and a Long past int
        // range is truncated, so 5000000000 gives 705032704.
        return ((Number) state.getValue()).intValue();
    }

    public static ObservableState rememberUpdatedState(Object value, ComposerBase composer) {
        return ProduceStateHolder.rememberUpdatedState(value, (Composer) composer);
    }

    public static ObservableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, ComposerBase composer) {
        return StateUtils.collectAsState(flow, (Composer) composer);
    }
}
