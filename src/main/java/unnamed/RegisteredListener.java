/*
 * notify hands each event to the callback unchanged, drops the callback's return value and lets
 * any exception reach the caller.
 */
package unnamed;

/** A listener registered in a ListenerRegistry: the callback it was registered with, called with each event. */
public final class RegisteredListener {
    public final kotlin.jvm.functions.Function1 callback;

    public RegisteredListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    public void notify(Object event) {
        callback.invoke(event);
    }
}
