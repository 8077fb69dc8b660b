/*
 * Non-final base holding a book's object id and its sync status, both fixed at construction;
 * SyncStatusEntry extends it.
 */
package unnamed;

/**
 * The transfer state of one book in the WebDAV sync, as the backup's count of unsynced books reads
 * WebDavTransferStore's state map: the map's entries are SyncStatusEntry, which extends this.
 */
public class TransferRecord {
    public final String objectId;
    public final SyncStatus status;

    public TransferRecord(String objectId, SyncStatus status) {
        this.objectId = objectId;
        this.status = status;
    }
}
