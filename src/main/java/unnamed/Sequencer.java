/*
 * Keeps a state value together with the handler that change tasks are posted to and the listener
 * that is told of each change.
 */
package unnamed;

/**
 * Holds a state that changes in order on one thread: state is the current value, handler the
 * thread's handler that the change tasks are posted to, and onStateChanged hands each new state
 * to the listener.
 */
public final class Sequencer {
    public Object state;
    public final Object handler;
    private final kotlin.jvm.functions.Function1 listener;

    public Sequencer(Object handler, Object initialState, kotlin.jvm.functions.Function1 listener) {
        this.handler = handler;
        this.state = initialState;
        this.listener = listener;
    }

    public void onStateChanged(Object newState) {
        // Only the listener is called here; state is not updated, so callers set it themselves.
        listener.invoke(newState);
    }
}
