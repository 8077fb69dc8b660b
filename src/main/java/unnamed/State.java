/*
 * Declares one untyped getter, so callers cast the value they read.
 */
package unnamed;

/**
 * A state that can be read (the read-only side of MutableState): the same thing as ReadableState,
 * which is meant to extend it so every state passes as a State.
 */
public interface State {
    Object getValue();
}
