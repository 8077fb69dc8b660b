/*
 * Walks a directory one level deep. The first next() returns the root itself, later calls return
 * the root's direct children in listFiles order, and null marks the end.
 */
package unnamed;

import java.io.File;

public final class DirectoryFileIterator extends FileBackedResource {

    public boolean started;
    public File[] files;
    public int index;

    public DirectoryFileIterator(File file) {
        super(file);
    }

    @Override
    public final File next() {
        // The directory itself is returned first, then its children
        if (!started) {
            started = true;
            return root;
        }
        File[] current = files;
        if (current != null && index >= current.length) {
            return null;
        }
        // Children are listed lazily on the second call, and a null or empty listing ends
        // iteration at once.
        if (current == null) {
            File[] listed = root.listFiles();
            files = listed;
            if (listed == null || listed.length == 0) {
                return null;
            }
        }
        return files[index++];
    }
}
