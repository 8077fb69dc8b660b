/*
 * Base for sources that hand out one file.
 */
package unnamed;

import java.io.File;

/**
 * Gives out a file; takeFile returns it, or null when there is none to give.
 */
public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    /**
     * Null means no file is available; callers must check for it.
     */
    public abstract File takeFile();
}
