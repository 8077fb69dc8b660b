package unnamed;

/**
 * The transfer state of one book in the WebDAV sync, read from WebDavTransferStore's state map
 * (whose entries are SyncStatusEntry; this is that entry's status under the caller's name).
 */
public final class TransferRecord {
    public final String objectId;
    public final SyncStatus status;

    public TransferRecord(String objectId, SyncStatus status) {
        this.objectId = objectId;
        this.status = status;
    }

    public static TransferRecord of(SyncStatusEntry entry) {
        return new TransferRecord(entry.objectId, entry.status);
    }
}
