/*
 * A single-method interface, so a registration can be returned as a lambda that undoes it.
 */
package unnamed;

/** A registration of a listener, kept to undo it: release unregisters the listener. */
public interface ListenerHandle {
    void release();
}
