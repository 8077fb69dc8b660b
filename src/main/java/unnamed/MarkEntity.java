/*
 * Immutable value for a mark. objectID, extraJson, createDate and fileMarks are its fixed fields;
 * name, other and updatedAt are the ones copy may replace. The constructor also fills three alias
 * fields from the primaries. copy rebuilds an entity, keeping the fixed fields and choosing each
 * replaceable field by a mask. equals and hashCode cover only the seven primary fields, which
 * suffices because each alias holds the same reference as its primary.
 */
package unnamed;

import java.util.Date;

public final class MarkEntity {
    public final String objectID;
    public final String extraJson;
    public final Date createDate;
    public final String name;
    public final String other;
    public final String fileMarks;
    public final Date updatedAt;

    public MarkEntity(String objectID, String extraJson, Date createDate, String name, String other, String fileMarks, Date updatedAt) {
        this.objectID = objectID;
        this.extraJson = extraJson;
        this.createDate = createDate;
        this.name = name;
        this.other = other;
        this.fileMarks = fileMarks;
        this.updatedAt = updatedAt;
        // The aliases are set last from the same arguments, so they always match objectID,
        // extraJson and fileMarks.
        this.objectId = objectID;
        this.extraJSON = extraJson;
        this.fileObjectId = fileMarks;
    }

    /** objectID and extraJson under the callers' names. */
    public final String objectId;
    public final String extraJSON;
    /** fileMarks (the objectID of the file the mark belongs to) under the backup's name. */
    public final String fileObjectId;

    /** copy under the compiled callers' name (same arguments and mask). */
    public static MarkEntity copy$default(MarkEntity entity, String name, String other, Date updatedAt, int mask) {
        return copy(entity, name, other, updatedAt, mask);
    }

    // A set bit in mask keeps the entity's own value: 8 for name, 0x10 for other, 0x40 for updatedAt.
    public static MarkEntity copy(MarkEntity entity, String name, String other, Date updatedAt, int mask) {
        String objectID = entity.objectID;
        String extraJson = entity.extraJson;
        Date createDate = entity.createDate;
        // Example: mask 0x48 (8 | 0x40) keeps the entity's name and updatedAt and takes only other
        // from the arguments, while mask 0 takes all three arguments.
        String newName = (mask & 8) != 0 ? entity.name : name;
        String newOther = (mask & 0x10) != 0 ? entity.other : other;
        String fileMarks = entity.fileMarks;
        Date newUpdatedAt = (mask & 0x40) != 0 ? entity.updatedAt : updatedAt;
        return new MarkEntity(objectID, extraJson, createDate, newName, newOther, fileMarks, newUpdatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkEntity) {
                MarkEntity other = (MarkEntity) obj;
                // objectID is compared and hashed through direct calls, so it must be non-null;
                // every other field may be null and is compared through areEqual.
                if (objectID.equals(other.objectID) && Intrinsics.areEqual(extraJson, other.extraJson)
                        && Intrinsics.areEqual(createDate, other.createDate) && Intrinsics.areEqual(name, other.name)
                        && Intrinsics.areEqual(this.other, other.other) && Intrinsics.areEqual(fileMarks, other.fileMarks)
                        && Intrinsics.areEqual(updatedAt, other.updatedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fold with multiplier 31 over the seven fields in declaration order, where each null
        // counts as 0.
        int result = objectID.hashCode() * 31;
        String extraJson = this.extraJson;
        result = (result + (extraJson == null ? 0 : extraJson.hashCode())) * 31;
        Date createDate = this.createDate;
        result = (result + (createDate == null ? 0 : createDate.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String other = this.other;
        result = (result + (other == null ? 0 : other.hashCode())) * 31;
        String fileMarks = this.fileMarks;
        result = (result + (fileMarks == null ? 0 : fileMarks.hashCode())) * 31;
        Date updatedAt = this.updatedAt;
        return result + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The extraJson value is printed under the label extraJSON.
        StringBuilder builder = StringConcat.builderOf("MarkEntity(objectID=", objectID, ", extraJSON=", extraJson, ", createDate=");
        builder.append(createDate);
        builder.append(", name=");
        builder.append(name);
        builder.append(", other=");
        StringConcat.appendAll(builder, other, ", fileMarks=", fileMarks, ", updatedAt=");
        return builder.append(updatedAt).append(")").toString();
    }
}
