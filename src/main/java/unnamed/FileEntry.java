/*
 * Builds a FileRecord from a file, an int and a string, with null or zero for every other
 * argument.
 */
package unnamed;

import java.io.File;

public final class FileEntry
extends FileRecord {
    public FileEntry(int n, File file, String string) {
        super(file, n, string, null, 0, 0, 0, 0, 0, null, null);
    }
}
