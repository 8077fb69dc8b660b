/*
 * Immutable description of one backup file: the File, its Date and a file count, all stored as
 * given.
 */
package unnamed;

import java.io.File;
import java.util.Date;

/**
 * A backup file found on the device: the file, when it was written and how many files it holds.
 */
public final class LocalBackup {
    public final File file;
    public final Date backupDate;
    public final int filesCount;

    public LocalBackup(File file, Date backupDate, int filesCount) {
        this.file = file;
        this.backupDate = backupDate;
        this.filesCount = filesCount;
    }
}
