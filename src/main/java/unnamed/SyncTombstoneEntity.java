/*
 * Records that an object with a given type and ID was deleted at a given time. It is a value type
 * whose equality, hash and string form are all built from those three fields.
 */
package unnamed;

import java.util.Date;

public final class SyncTombstoneEntity {
    public final String entityType;
    public final String targetObjectID;
    public final Date deletedAt;

    public SyncTombstoneEntity(String str, String str2, Date date) {
        this.entityType = str;
        this.targetObjectID = str2;
        this.deletedAt = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SyncTombstoneEntity)) {
                return false;
            }
            SyncTombstoneEntity syncTombstoneEntity = (SyncTombstoneEntity) obj;
            // Fields are compared with equals on this object's values, so a null field here throws
            // a NullPointerException, while a null in the other object only yields false.
            if (!this.entityType.equals(syncTombstoneEntity.entityType) || !this.targetObjectID.equals(syncTombstoneEntity.targetObjectID) || !this.deletedAt.equals(syncTombstoneEntity.deletedAt)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal tombstones get equal hashes.
        // entityType's hash is multiplied by 31 before combineHashString folds in targetObjectID,
        // and deletedAt's hash is added last.
        return this.deletedAt.hashCode() + HashHelpers.combineHashString(this.targetObjectID, this.entityType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncTombstoneEntity(entityType=");
        sb.append(this.entityType);
        sb.append(", targetObjectID=");
        sb.append(this.targetObjectID);
        sb.append(", deletedAt=");
        sb.append(this.deletedAt);
        sb.append(")");
        return sb.toString();
    }
}
