/*
 * Immutable value for one folder option with two string links, a name, two counts, an optional
 * sort value and two flags. equals, hashCode and toString each cover all eight fields in
 * declaration order.
 */
package unnamed;

/**
 * Shelf folder option model.
 */
public final class ShelfFolderOption {
    /**
     * Folder ID.
     */
    public final String id;

    /**
     * Folder name.
     */
    public final String name;

    /**
     * Item count.
     */
    public final int itemCount;

    /**
     * Parent folder ID.
     */
    public final String parentId;

    /**
     * Folder level in hierarchy.
     */
    public final int level;

    /**
     * Sort value.
     */
    public final Double fileSort;

    public final boolean isTop;

    /**
     * Whether the folder is locked.
     */
    public final boolean isLocked;

    /**
     * Stores every argument as given; nothing is checked or rejected.
     */
    public ShelfFolderOption(
            String id,
            String name,
            int itemCount,
            String parentId,
            int level,
            Double fileSort,
            boolean isTop,
            boolean isLocked) {
        this.id = id;
        this.name = name;
        this.itemCount = itemCount;
        this.parentId = parentId;
        this.level = level;
        this.fileSort = fileSort;
        this.isTop = isTop;
        this.isLocked = isLocked;
    }

    public String getId() {
        return this.id;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    /**
     * Compares fields in declaration order and stops at the first difference; object fields go
     * through CoreUtils.areEqual, ints and booleans by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShelfFolderOption)) {
            return false;
        }
        ShelfFolderOption option = (ShelfFolderOption) obj;
        if (!CoreUtils.areEqual(this.id, option.id)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.name, option.name)) {
            return false;
        }
        if (this.itemCount != option.itemCount) {
            return false;
        }
        if (!CoreUtils.areEqual(this.parentId, option.parentId)) {
            return false;
        }
        if (this.level != option.level) {
            return false;
        }
        if (!CoreUtils.areEqual(this.fileSort, option.fileSort)) {
            return false;
        }
        if (this.isTop != option.isTop) {
            return false;
        }
        return this.isLocked == option.isLocked;
    }

    /**
     * Folds the fields in the same order as equals, each step with multiplier 31; a null fileSort
     * contributes 0, and the hash of isLocked is added last without a further multiply.
     */
    @Override
    public int hashCode() {
        int hashId = this.id.hashCode() * 31;
        int hash = HashUtils.combineHashString(this.name, hashId, 31);
        int intCombined = FloatHashing.combineHashInt(this.itemCount, hash, 31);
        int parentHash = HashUtils.combineHashString(this.parentId, intCombined, 31);
        int intCombinedParent = FloatHashing.combineHashInt(this.level, parentHash, 31);
        Double sort = this.fileSort;
        int sortHash = sort != null ? sort.hashCode() : 0;
        int boolSort = HashUtils.combineHashBoolean((intCombinedParent + sortHash) * 31, 31, this.isTop);
        return Boolean.hashCode(this.isLocked) + boolSort;
    }

    /**
     * Produces text such as ShelfFolderOption(id=a, name=b, itemCount=3, parentId=null, level=1,
     * fileSort=null, isTop=false, isLocked=true).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShelfFolderOption(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", fileSort=");
        sb.append(this.fileSort);
        sb.append(", isTop=");
        sb.append(this.isTop);
        sb.append(", isLocked=");
        sb.append(this.isLocked);
        sb.append(")");
        return sb.toString();
    }
}
