/*
 * All fields are final, and the derived ones are computed once in the constructor.
 */
package unnamed;

/**
 * Where the reader (or read-aloud) stands in a chapter: the chapter index and the character range
 * being read. currentPage is the chapter index, pageCount the range's length and reachedEnd whether
 * the range is empty past its start, as the pager reads them.
 */
public final class ChapterProgress {
    public final int chapter;
    public final int startOffset;
    public final int endOffset;
    public final int currentPage;
    public final int pageCount;
    public final boolean reachedEnd;

    public ChapterProgress(int chapter, int startOffset, int endOffset) {
        this.chapter = chapter;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.currentPage = chapter;
        // For chapter 4 read from offset 100 to 160, pageCount is 60 and reachedEnd is false; with
        // both start and end at 160, pageCount is 0 and reachedEnd is true.
        this.pageCount = endOffset - startOffset;
        this.reachedEnd = endOffset <= startOffset;
    }
}
