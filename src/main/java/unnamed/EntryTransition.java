package unnamed;

/**
 * A transition from one entry (a) to the next (b).
 */
public final class EntryTransition {
    public final TransitionEntry a;
    public final TransitionEntry b;

    public EntryTransition(TransitionEntry previous, TransitionEntry next) {
        this.a = previous;
        this.b = next;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryTransition && java.util.Objects.equals(a, ((EntryTransition) other).a)
                && java.util.Objects.equals(b, ((EntryTransition) other).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
