/*
 * Holds four references fixed at construction, typed Object so callers cast each to its real type.
 * It adds no behaviour, equality or hashing beyond Object's.
 */
package unnamed;

/** Four flags kept together (each a MutableValue of Boolean in the reader's gesture state). */
public final class FlagGroup {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FlagGroup(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
