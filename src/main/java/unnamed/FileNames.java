package unnamed;

/** Another name for FileUtils (it extends it), where callers only want a file's name parts. */
public final class FileNames extends FileUtils {
    private FileNames() {
    }
}
