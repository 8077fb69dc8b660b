/*
 * A single-method callback; how to react to changed reads is up to the implementer.
 */
package unnamed;

/** A modifier node told when the state reads it observed (IteratorBase.observeReads) have changed. */
public interface ObserverNode {
    void onObservedReadsChanged();
}
