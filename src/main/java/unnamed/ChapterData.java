/*
 * Holds a chapter's title, author and tag list in public mutable fields and compares instances by
 * content. Equality and hashing cover all three fields, and any of them may be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ChapterData {

    public String title;
    public String author;
    /**
     * The list is raw-typed and compared with List equality, so two tag lists in a different order
     * are not equal.
     */
    public List tags;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterData)) {
            return false;
        }
        ChapterData chapterData = (ChapterData) obj;
        return Objects.equals(this.title, chapterData.title) &&
               Objects.equals(this.author, chapterData.author) &&
               Objects.equals(this.tags, chapterData.tags);
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.title, this.author, this.tags});
    }
}
