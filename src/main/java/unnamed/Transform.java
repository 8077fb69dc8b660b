/*
 * apply takes the current state and returns the next; nothing else is passed.
 */
package unnamed;

/** A pure update of a sequencer's state: apply gives the next state from the current one. */
public interface Transform {
    Object apply(Object state);
}
