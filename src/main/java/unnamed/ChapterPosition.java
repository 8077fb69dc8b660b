/*
 * A value class: two positions are equal when both the chapter (compared null-safely) and the page
 * index match.
 */
package unnamed;

/**
 * A reading position inside a book: the chapter (null while unknown) and the page index within
 * it, as the reader screen and the catalog read them.
 */
public final class ChapterPosition {
    public final Integer chapter;
    public final int index;

    public ChapterPosition(Integer chapter, int index) {
        this.chapter = chapter;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterPosition)) {
            return false;
        }
        ChapterPosition position = (ChapterPosition) other;
        return java.util.Objects.equals(chapter, position.chapter) && index == position.index;
    }

    @Override
    public int hashCode() {
        // A null chapter counts as 0, so (null, 3) hashes to 3 and (2, 3) to 2 * 31 + 3 = 65. A
        // null chapter and chapter 0 at the same index share a hash but are not equal.
        return (chapter == null ? 0 : chapter.hashCode()) * 31 + index;
    }

    @Override
    public String toString() {
        return "ChapterPosition(chapter=" + chapter + ", index=" + index + ')';
    }
}
