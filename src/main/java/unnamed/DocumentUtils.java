/*
 * Walks every book from getFiles(null), rewrites its comma-separated tags and writes back only the
 * books that changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Book document helpers: replaceTag renames a tag on every book that carries it (after the mark of
 * that tag got its new name), keeping each book's tag order; BookDatabase.setTags stores the list.
 */
public final class DocumentUtils {
    private DocumentUtils() {
    }

    public static void replaceTag(BookDatabase database, String oldTag, String newTag) {
        for (Object item : database.getFiles(null)) {
            BookRecord book = (BookRecord) item;
            String tags = book.tags;
            if (tags == null || tags.isEmpty()) {
                continue;
            }
            boolean found = false;
            List<String> renamed = new ArrayList<>();
            // Tags are trimmed for matching, but kept tags are stored untrimmed and every match is
            // replaced. Example: "x, old, old" with oldTag "old" becomes [x, newTag, newTag].
            for (String tag : tags.split(",")) {
                if (tag.trim().equals(oldTag)) {
                    renamed.add(newTag);
                    found = true;
                } else {
                    renamed.add(tag);
                }
            }
            // Books without the tag are never written, so a rename touches only the records that
            // carry it.
            if (found) {
                database.setTags(book.objectID, renamed);
            }
        }
    }
}
