/*
 * Two focuses are equal when their chapter indexes match, and the hash is the index itself, so
 * equal focuses also hash alike.
 */
package unnamed;

/**
 * The chapter the reader is asked to focus (provided through PagedReaderKt.LOCAL_CHAPTER_FOCUS);
 * a page applies it only when it shows that chapter.
 */
public final class ChapterFocus {
    public final int chapterIndex;

    public ChapterFocus(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChapterFocus && ((ChapterFocus) other).chapterIndex == chapterIndex;
    }

    @Override
    public int hashCode() {
        return chapterIndex;
    }
}
