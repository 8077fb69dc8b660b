/*
 * Takes no argument; the implementer keeps track of the current item itself.
 */
package unnamed;

/**
 * Tells whether the current item should be skipped.
 */
public interface Predicate2 {
    boolean shouldSkip();
}
