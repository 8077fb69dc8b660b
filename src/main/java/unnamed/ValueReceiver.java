/*
 * Contract for taking one value produced by an action run.
 */
package unnamed;

/** Receives one value from an action run. */
public interface ValueReceiver {
    void receive(Object value);
}
