/*
 * Adds one deletion helper to the shared FileUtils members.
 */
package unnamed;

import java.io.File;

/** Another name for FileUtils (it extends it); discard deletes a file that is no longer wanted. */
public final class FileHelpers extends FileUtils {
    private FileHelpers() {
    }

    public static boolean discard(File file) {
        // Returns true when the delete succeeded or the file was already gone, so a missing file
        // counts as success.
        return file.delete() || !file.exists();
    }
}
