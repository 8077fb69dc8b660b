/*
 * Adds nothing to ObserverHolder; its constructor only passes wrapped on.
 */
package unnamed;

/**
 * Another name for ObserverHolder, which it extends: the remembered-value cell that a
 * slot removal forgets.
 */
public class ObserverRecord extends ObserverHolder {
    public ObserverRecord(Object wrapped) {
        super(wrapped);
    }
}
