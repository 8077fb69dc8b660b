/*
 * Implementations receive each listener as a plain Object and must check its type themselves.
 */
package unnamed;

/** An event delivered to each registered listener in turn (the listener is passed in). */
public interface ListenerEvent extends ActionCallback {
    void invoke(Object listener);
}
