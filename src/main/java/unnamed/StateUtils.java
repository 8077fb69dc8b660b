/*
 * Static helpers that create, remember and feed observable states through the composer.
 * rememberUpdated and collectAsState both use the composer's remembered slot: they fill it on
 * first use and return the same state on later compositions. The FlowCollection kept by
 * collectAsState starts collecting when it is remembered and stops when it is forgotten.
 */
package unnamed;

/**
 * State helpers of the screens: mutableStateOf, rememberUpdated (a remembered state that each
 * composition sets to the latest value, so long-lived callbacks read it), setFlag / setBoolean
 * (write a boolean state) and collectAsState (a state that follows a kotlinx flow while the call
 * stays in the composition).
 */
public final class StateUtils {
    private StateUtils() {
    }

    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        // EMPTY means nothing is remembered yet at this position, which is the first composition.
        if (remembered == ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        ObservableState state = (ObservableState) remembered;
        // The state is written on every call, the first included, so readers always see the value
        // from the latest composition.
        state.setValue(value);
        return state;
    }

    public static void setFlag(MutableValue state, boolean value) {
        state.setValue(value);
    }

    public static void setBoolean(MutableValue state, boolean value) {
        state.setValue(value);
    }

    /** The flow's current value as a state, updated from the flow on the main thread. */
    public static ObservableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        // A different flow instance makes a new FlowCollection instead of reusing the old one.
        boolean changed = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new FlowCollection(flow);
            composer.updateRememberedValue(remembered);
        }
        return ((FlowCollection) remembered).state;
    }

    /** Collects a flow into a state from when it is remembered until it is forgotten. */
    static final class FlowCollection implements Composer.RememberObserver {
        final kotlinx.coroutines.flow.StateFlow flow;
        final ObservableState state;
        kotlinx.coroutines.Job job;

        FlowCollection(kotlinx.coroutines.flow.StateFlow flow) {
            this.flow = flow;
            // Seeded with the flow's current value, so the state holds a value before collection
            // first runs.
            this.state = StateFactory.mutableStateOf(flow.getValue());
        }

        @Override
        public void onRemembered() {
            kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action =
                    (value, continuation) -> {
                        state.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    };
            // Each emitted value is written into the state by a coroutine on the main dispatcher.
            // The scope is made here and is not tied to the composition, so the cancel in
            // onForgotten is what stops it.
            job = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, action),
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineHelpers.MAIN));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                // Cleared so that a second onForgotten does nothing.
                job = null;
            }
        }
    }
}
