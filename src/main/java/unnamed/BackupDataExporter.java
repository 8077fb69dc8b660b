/*
 * Adds no state or behaviour of its own: both constructors pass straight to DataImporter, and both
 * methods forward their excluded ids unchanged.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * Another name for DataImporter (BackupManager's export half), under the names the WebDAV upload
 * uses: getUserCoverFiles is listUnreferencedFiles, exportData is exportBackup.
 */
public final class BackupDataExporter extends DataImporter {
    public BackupDataExporter(BackupManager manager) {
        super(manager);
    }

    public BackupDataExporter(Context context) {
        super(context);
    }

    public ArrayList<File> getUserCoverFiles(Set<String> excludedIds) {
        return listUnreferencedFiles(excludedIds);
    }

    /**
     * Returns the backup text that exportBackup builds for the same set of excluded ids.
     */
    public String exportData(Set<String> excludedIds) {
        return exportBackup(excludedIds);
    }
}
