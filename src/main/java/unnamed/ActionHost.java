/*
 * run is static and just forwards to requestFocus, so a null host throws NullPointerException.
 */
package unnamed;

/**
 * Something an effect acts on once the screen is composed: a focus requester (the header's
 * HeaderState, which implements it) that a launched effect asks to take focus. run is the
 * effect's call.
 */
public interface ActionHost {
    void requestFocus();

    static void run(ActionHost host) {
        host.requestFocus();
    }
}
