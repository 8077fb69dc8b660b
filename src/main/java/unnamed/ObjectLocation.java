/*
 * Value pair of a group number and an optional data offset, with equality, hashing and text built
 * from both.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectLocation)) {
            return false;
        } else {
            ObjectLocation location = (ObjectLocation) other;
            // Equal only when the groups match and the offsets are both null or equal.
            if (this.group != location.group) {
                return false;
            } else if (!EqualityUtils.areEqual(this.dataOffset, location.dataOffset)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The hash is 31 times the group plus the offset's hash, with 0 for a null offset: group 2
        // and offset 5 give 67.
        int result = Integer.hashCode(this.group) * 31;
        Integer offset = this.dataOffset;
        return result + (offset == null ? 0 : offset.hashCode());
    }

    public String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
