/*
 * Iterator singleton over nothing: it matches no candidate and fails on any call to next.
 */
package unnamed;

public final class EmptyIterator extends IteratorBase {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public final boolean matches(Candidate candidate) {
        return false;
    }

    @Override
    public final Object next() {
        throw new IllegalStateException("");
    }
}
