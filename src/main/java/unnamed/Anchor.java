/*
 * Holds one mutable location that the slot table rewrites as groups move; AnchorUtils reads it and
 * turns a negative value into an index by adding the table size.
 */
package unnamed;

/**
 * A slot-table anchor: the location of a group that stays valid while the table changes. A
 * location before the gap is the group index; after it, it is counted from the end (negative),
 * so inserting or removing groups only has to move the anchors that it crosses.
 */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
