/*
 * Immutable loaded-chapter value compared field by field, so two holders for the same chapter and
 * position match.
 */
package unnamed;

/**
 * A chapter of the reader that has loaded (the loaded kind of ChapterHolder): its content and the
 * reading position in it (chapter and page index; null until the reader placed it).
 */
public final class LoadedChapterHolder extends ChapterHolder {
    public final Object chapter;
    public final ChapterPosition position;

    public LoadedChapterHolder(Object chapter, ChapterPosition position) {
        this.chapter = chapter;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoadedChapterHolder)) {
            return false;
        }
        LoadedChapterHolder that = (LoadedChapterHolder) other;
        // Objects.equals lets chapter or position be null, and two holders with both fields null
        // are equal.
        return java.util.Objects.equals(chapter, that.chapter) && java.util.Objects.equals(position, that.position);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so a holder with both fields null hashes to 0.
        return java.util.Objects.hashCode(chapter) * 31 + java.util.Objects.hashCode(position);
    }
}
