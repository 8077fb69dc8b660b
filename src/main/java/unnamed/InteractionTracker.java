/*
 * Marks an interaction source whose snapshot is the object itself, not a copy.
 */
package unnamed;

/** An interaction source; another name for MutableInteractionSource, which extends it. */
public interface InteractionTracker {
    /** The source as its observers read it (ActionDispatcher5 kind 11): the source itself. */
    default Object snapshot() {
        return this;
    }
}
