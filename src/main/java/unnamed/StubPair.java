/*
 * An immutable holder of two untyped values, which callers cast back to their own types.
 */
package unnamed;

/** Two values made together for a reader configuration: a stub and its renderer. */
public final class StubPair {
    public final Object first;
    public final Object second;

    public StubPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
