/*
 * Builds one BackupManager from the context and database at construction and exposes it through
 * the final manager field. The wrapper adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

/**
 * Another name for BackupManager (backs up and restores the book database as JSON), as the
 * WebDAV sync manager holds it. BackupManager is final, so this holds the BackupManager it
 * stands for.
 */
public final class BookBackupManager {
    public final BackupManager manager;

    public BookBackupManager(Context context, BookDatabase database) {
        this.manager = new BackupManager(context, database);
    }
}
