/*
 * Immutable value pair whose equality and hash use both id and name; either field may be null.
 */
package unnamed;

/** The shelf folder that a new book record is filed under: its id (the record's parent id) and name. */
public final class OwnerRef {
    public final String id;
    public final String name;

    public OwnerRef(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OwnerRef && java.util.Objects.equals(id, ((OwnerRef) other).id)
                && java.util.Objects.equals(name, ((OwnerRef) other).name);
    }

    @Override
    public int hashCode() {
        // Combines as 31 * hash(id) + hash(name); a null field hashes as 0.
        return java.util.Objects.hashCode(id) * 31 + java.util.Objects.hashCode(name);
    }
}
