/*
 * Base for walks over files below a fixed root.
 */
package unnamed;

import java.io.File;

/**
 * A walk over files under a root: next returns the next file, or null when the walk is done.
 */
public abstract class FileResource {
    public final File root;

    public FileResource(File root) {
        this.root = root;
    }

    /**
     * A null return ends the walk, so subclasses must not yield null for a real file.
     */
    public abstract File next();
}
