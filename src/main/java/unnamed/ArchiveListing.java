/*
 * An immutable holder for a pending password import. getNames and getTaskId answer FileListing
 * from the stored fields, and files is exposed only as a field.
 */
package unnamed;

import java.util.List;

/**
 * Documents (content URIs) waiting to be imported with a password, as LocalFiles is for files: the
 * URIs, the shelf they go to (the import's source tag), the names shown and the import task they
 * belong to (null before a task exists). DeleteBookAction kind 2 imports it through
 * ImportManager.importUris; ImportTaskCoroutine builds the same listing under the name ArchiveFiles
 * (its users point here).
 */
public final class ArchiveListing implements FileListing {
    public final List files;
    public final String shelfId;
    public final List names;
    public final String taskId;

    public ArchiveListing(List files, String shelfId, List names, String taskId) {
        // getClass on shelfId throws NullPointerException when it is null, so a listing never
        // exists without a shelf; the other arguments may be null.
        shelfId.getClass();
        this.files = files;
        this.shelfId = shelfId;
        this.names = names;
        this.taskId = taskId;
    }

    @Override
    public final List getNames() {
        return this.names;
    }

    @Override
    public final String getTaskId() {
        return this.taskId;
    }
}
