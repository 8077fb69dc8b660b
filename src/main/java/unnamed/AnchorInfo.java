/*
 * Immutable value holding an AnchorDirection, an int offset and a long selectable id. Two
 * instances are equal only when all three fields match, and hashCode and toString are built from
 * the same three fields.
 */
package unnamed;

public final class AnchorInfo {

    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;
    public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
        super();
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo info = (AnchorInfo) other;
        if (this.direction != info.direction) {
            return false;
        }
        if (this.offset != info.offset) {
            return false;
        }
        return this.selectableId == info.selectableId;
    }

    @Override
    public final int hashCode() {
        // The direction hash is scaled by 31 and folded with the offset through
        // FloatHashing.combine. The id's Long.hashCode is then added to that result.
        int i = this.direction.hashCode() * 31;
        int hash = FloatHashing.combine(this.offset, i, 31);
        return Long.hashCode(this.selectableId) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AnchorInfo(direction=").append(this.direction).append(", offset=").append(this.offset).append(", selectableId=");
        return FloatHashing.finishToString(this.selectableId, ")", stringBuilder);
    }
}
