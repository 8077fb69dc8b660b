/*
 * Value type for a shelf picker entry. Equality and hashing use both id and name, so entries with
 * the same id but different names are unequal, and toString yields the name for display.
 */
package unnamed;

/** A shelf as the shelf picker lists it: its id and its shown name. */
public final class ShelfEntity {
    public final String id;
    public final String name;

    public ShelfEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShelfEntity && java.util.Objects.equals(id, ((ShelfEntity) other).id)
                && java.util.Objects.equals(name, ((ShelfEntity) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
