/*
 * Immutable value type: equals compares direction by identity and the other two fields by value,
 * and hashCode mixes all three.
 */
package unnamed;

/**
 * One end of a selection across several selectables: the text direction at that end, the offset
 * in the selectable's text, and the id of the selectable.
 */
public final class SelectionAnchor {
    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(AnchorDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionAnchor)) {
            return false;
        }
        SelectionAnchor anchor = (SelectionAnchor) other;
        return this.direction == anchor.direction && this.offset == anchor.offset && this.selectableId == anchor.selectableId;
    }

    @Override
    public int hashCode() {
        // direction must be non-null here, because its hashCode is called.
        return ((this.direction.hashCode() * 31) + this.offset) * 31 + Long.hashCode(this.selectableId);
    }
}
