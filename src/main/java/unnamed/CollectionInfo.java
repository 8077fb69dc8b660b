/*
 * Immutable pair of row and column counts with value equality, a matching hash and a labelled
 * string form.
 */
package unnamed;

public final class CollectionInfo {
    public final int columnCount;
    public final int rowCount;

    /**
     * Arguments come row count first, the reverse of the field declaration order.
     */
    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionInfo collectionInfo)) {
            return false;
        }
        if (this.rowCount == collectionInfo.rowCount && this.columnCount == collectionInfo.columnCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals rowCount * 31 + columnCount, since Integer.hashCode returns the int itself; for 2
        // rows and 3 columns that is 65.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    @Override
    public final String toString() {
        return FloatHashing.formatPair(this.rowCount, this.columnCount, "CollectionInfo(rowCount=", ", columnCount=", ")");
    }
}
