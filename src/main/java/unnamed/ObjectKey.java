/*
 * A pair of type and id usable as a hash key: equals compares both strings with Objects.equals, so
 * null matches null, and hashCode agrees with it.
 */
package unnamed;

import java.util.Objects;

/**
 * The key of one synced object: its entity type and its id (tombstones are kept per key).
 * (ToastUtils also names LayoutHelper.columnPolicy's result ObjectKey; that is the column
 * measure policy, another thing under a reused name.)
 */
public final class ObjectKey {
    public final String type;
    public final String id;

    public ObjectKey(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ObjectKey)) {
            return false;
        }
        ObjectKey key = (ObjectKey) other;
        return Objects.equals(type, key.type) && Objects.equals(id, key.id);
    }

    @Override
    public int hashCode() {
        // A null part counts as hash 0, so a key with a null type hashes to the hash of its id
        // alone.
        return Objects.hashCode(type) * 31 + Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "ObjectKey(type=" + type + ", id=" + id + ")";
    }
}
