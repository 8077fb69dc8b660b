package unnamed;

import java.util.Date;

/**
 * This is a value type for a pending import. Equality and hashing cover all five fields.
 */
public final class ImportDraft {
    public final Date createDate;
    public final String displayName;
    public final String parentId;
    public final String sourceName;
    public final Date sortDate;
    /** parentId (the folder the book goes into) under the importer's name. */
    public final String folderId;

    public ImportDraft(String sourceName, String displayName, String parentId, Date sortDate, Date createDate) {
        // This forces a NullPointerException on a null parentId at construction. The other
        // arguments are not checked here.
        parentId.getClass();
        this.sourceName = sourceName;
        this.displayName = displayName;
        this.parentId = parentId;
        this.folderId = parentId;
        this.sortDate = sortDate;
        this.createDate = createDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImportDraft) {
                ImportDraft importDraft = (ImportDraft) obj;
                // parentId is compared through EqualityUtils.areEqual, while the other fields use their
                // own equals and so expect non-null values.
                if (this.sourceName.equals(importDraft.sourceName) && this.displayName.equals(importDraft.displayName) && EqualityUtils.areEqual(this.parentId, importDraft.parentId) && this.sortDate.equals(importDraft.sortDate) && this.createDate.equals(importDraft.createDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier chain over sourceName, displayName, parentId, sortDate
        // and createDate in that order. It is consistent with equals as long as EqualityUtils.areEqual
        // and MiscHelpers.hashString agree on parentId.
        return this.createDate.hashCode() + ((this.sortDate.hashCode() + MiscHelpers.hashString(this.parentId, MiscHelpers.hashString(this.displayName, this.sourceName.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ImportDraft(sourceName=" + this.sourceName + ", displayName=" + this.displayName + ", parentId=" + this.parentId + ", sortDate=" + this.sortDate + ", createDate=" + this.createDate + ")";
    }
}
