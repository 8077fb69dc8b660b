/*
 * Adapts a MutableState2 and a coroutine context into one object that is both the producer scope
 * and the state. Value reads and writes delegate straight to state. getCoroutineContext returns
 * the context given at construction, with no Job or dispatcher added.
 */
package unnamed;

/**
 * A producer's scope: reads and writes go to the given state, and coroutines started in it run
 * with the context of the scope that launched the producer.
 */
public final class ScopeState implements ValueProducerScope, MutableState2 {
    public final MutableState2 state;
    public final kotlin.coroutines.CoroutineContext context;

    public ScopeState(MutableState2 state, kotlin.coroutines.CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
