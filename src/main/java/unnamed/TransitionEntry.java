package unnamed;

/**
 * One entry of a transition: a is its key, b its content.
 */
public final class TransitionEntry {
    public final Object a;
    public final Object b;

    public TransitionEntry(Object key, Object content) {
        this.a = key;
        this.b = content;
    }
}
