/*
 * Delegates each call to the wrapped BackupManager, which is built from a Context when none is
 * given; exportBackup catches whatever the export throws and passes it on through rethrow, which
 * throws the same object.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * The backup half of BackupManager as the WebDAV sync sees it (the same operations;
 * BackupManager is final, so this holds one and passes calls on). Checked failures of the
 * export are rethrown unchanged.
 */
public class DataImporter {
    public final BackupManager manager;

    public DataImporter(BackupManager manager) {
        this.manager = manager;
    }

    public DataImporter(Context context) {
        this(new BackupManager(context));
    }

    /** Cover images of the books not excluded, plus orphaned images. */
    public final ArrayList<File> listUnreferencedFiles(Set<String> excludedIds) {
        return manager.listUnreferencedFiles(excludedIds);
    }

    /** The JSON backup without the excluded books. */
    public final String exportBackup(Set<String> excludedIds) {
        try {
            return manager.exportBackup(excludedIds);
        } catch (Exception e) {
            throw DataImporter.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
