/*
 * Node with a mutable kind and value, each taken from the constructor unless its mask bit selects
 * the default.
 */
package unnamed;

/**
 * The node PlaceholderModifierElement creates: a kind (0 unless given) and a value (null unless
 * given); mask is the compiled default-arguments mask, whose set bits leave a parameter at its
 * default.
 */
public final class PlaceholderNode extends KeyHostView {
    public int kind;
    public Object value;

    public PlaceholderNode(int kind, Object value, int mask) {
        // Example: mask 3 gives kind 0 and value null whatever is passed, and mask 1 zeroes kind
        // but keeps value.
        this.kind = (mask & 1) != 0 ? 0 : kind;
        this.value = (mask & 2) != 0 ? null : value;
    }
}
