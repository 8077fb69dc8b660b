/*
 * A concrete FileSourceBase that adds nothing, passing two files and a string straight to its
 * superclass.
 */
package unnamed;

import java.io.File;

public final class FileSourceEntry extends FileSourceBase {

    public FileSourceEntry(File first, File second, String value) {
        super(first, second, value);
    }
}
