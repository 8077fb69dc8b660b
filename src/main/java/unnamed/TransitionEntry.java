/*
 * Immutable pair set once; it defines no equals, so instances compare by identity.
 */
package unnamed;

/**
 * One entry of a transition: key is its key, content its content.
 */
public final class TransitionEntry {
    public final Object key;
    public final Object content;

    public TransitionEntry(Object key, Object content) {
        this.key = key;
        this.content = content;
    }
}
