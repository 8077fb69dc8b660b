/*
 * Adds nothing to BookSource: the constructor forwards title, path, length, modification time and
 * chapter list unchanged, so equality and hashing are BookSource's.
 */
package unnamed;

import java.util.List;

/**
 * Another name for BookSource (the parsed book with its chapter list): TxtChapterCache, the
 * listen service and the paged list name it BookManifest. Thin subclass.
 */
public class BookManifest extends BookSource {
    public BookManifest(String title, String sourcePath, long length, long lastModified, List chapters) {
        super(title, sourcePath, length, lastModified, chapters);
    }
}
