/*
 * Extends PageState with the chapter its pages come from; the constructor always passes 0.0f as
 * PageState's second argument and forwards the current page and page-count source.
 */
package unnamed;

/**
 * The reader's pager once a chapter has loaded: the pager state over that chapter's pages, with
 * the chapter they belong to. Page-change handlers compare its chapter with the one they were
 * made for and ignore updates for a replaced page.
 */
public final class PageLoaded extends PageState {
    public final Chapter chapter;

    public PageLoaded(Chapter chapter, int currentPage, Action pageCountSource) {
        super(currentPage, 0.0f, pageCountSource);
        this.chapter = chapter;
    }
}
