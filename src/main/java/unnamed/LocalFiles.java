/*
 * Value object describing a file listing: the files, the current shelf id, a list of names and an
 * optional task id. The FileListing getters expose the names and the task id. Equality and hashing
 * cover all four fields.
 */
package unnamed;

import java.util.List;

public final class LocalFiles implements FileListing {
    public final List files;
    public final String shelfId;
    public final List names;
    public final String taskId;

    public LocalFiles(List files, String shelfId, List names, String taskId) {
        // A null shelfId throws NullPointerException here. files and names are not checked here,
        // but they must be non-null for equals and hashCode to work.
        shelfId.getClass();
        this.files = files;
        this.shelfId = shelfId;
        this.names = names;
        this.taskId = taskId;
    }

    @Override // unnamed.FileListing
    public final List getNames() {
        return this.names;
    }

    @Override // unnamed.FileListing
    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalFiles)) {
            return false;
        }
        LocalFiles localFiles = (LocalFiles) obj;
        if (!this.files.equals(localFiles.files) || !ObjectsCompat.areEqual(this.shelfId, localFiles.shelfId) || !this.names.equals(localFiles.names) || !ObjectsCompat.areEqual(this.taskId, localFiles.taskId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in order files, shelfId, names, taskId with multiplier 31, and a
        // null taskId adds 0.
        int hashCode = this.files.hashCode() * 31;
        String shelfId = this.shelfId;
        int result = PathsKt.combineHashList(PathsKt.combineHashString(shelfId, hashCode, 31), 31, this.names);
        String taskId = this.taskId;
        return result + (taskId == null ? 0 : taskId.hashCode());
    }

    @Override
    public final String toString() {
        // The shelf id is labelled currentShelfId in the text.
        return "LocalFiles(files=" + this.files + ", currentShelfId=" + this.shelfId + ", names=" + this.names + ", taskId=" + this.taskId + ")";
    }
}
