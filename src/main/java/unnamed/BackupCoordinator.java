/*
 * A one-method contract: an implementation may throw any Exception, and the caller must catch it
 * to show its message.
 */
package unnamed;

import android.net.Uri;

/**
 * Restores a data backup (the settings screen's restore): restore reads the backup file the user
 * picked and writes it back into the app's data, returning a summary to show; a failure throws
 * with a message for the user.
 */
public interface BackupCoordinator {
    Object restore(Uri uri) throws Exception;
}
