/*
 * Adds nothing to FileUtils; only the name differs.
 */
package unnamed;

/** Another name for FileUtils (it extends it), where callers read whole files. */
public final class FileIo extends FileUtils {
    private FileIo() {
    }
}
