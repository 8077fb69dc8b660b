package unnamed;

import java.io.File;

/**
 * File source that yields its file at most once.
 */
public final class OneShotFile extends FileSource {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    // Hands out the file only on the first call.
    @Override
    public final File takeFile() {
        // Later calls get null, so callers must handle a missing file.
        if (consumed) {
            return null;
        }
        consumed = true;
        return file;
    }
}
