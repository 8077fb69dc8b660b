/*
 * Abstract FileResource subclass that only forwards its root file to the parent constructor.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedResource extends FileResource {
    public FileBackedResource(final File root) {
        super(root);
    }
}
