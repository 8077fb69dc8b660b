/*
 * first is untyped and second is a ReaderPageContent; neither is checked, so a null in either
 * reaches the caller as it is.
 */
package unnamed;

/**
 * Where a page turn lands: the first page shown and, in dual-page mode, the page beside it
 * (either may be null when the target is outside the loaded chapters).
 */
public final class ChapterIndex {
    public final Object first;
    public final ReaderPageContent second;

    public ChapterIndex(Object first, ReaderPageContent second) {
        this.first = first;
        this.second = second;
    }
}
