/*
 * Declares one suspending fetch of two longs that takes its continuation explicitly.
 */
package unnamed;

/** A source whose fetch suspends; SuspendingCallback re-enters it on resume. */
public interface SuspendingSource {
    Object fetch(long first, long second, Continuation continuation);
}
