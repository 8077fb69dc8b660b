/*
 * Each slider value moves chapterProgress to the page that value lands on, and the chapter's page
 * count stays the same.
 */
package unnamed;

/**
 * The slider of the reader menu's progress panel while it is dragged (variant 16): the ratio
 * (0..1) dragged to becomes the page it lands on in the loaded chapter, which the panel's label
 * shows (chapterProgress: page of the chapter's pages; pageMetrics in scroll mode). Releasing the
 * slider jumps there (ChapterRatioJumpAction).
 */
public final class ChapterJumpAction implements Callback1, ValueCallback3 {
    public final LoadedChapterHolder loaded;
    public final MutableState2 configState;
    public final MutableState2 pageMetrics;
    public final MutableState2 chapterProgress;
    public final int variant;

    public ChapterJumpAction(LoadedChapterHolder loaded, MutableState2 configState, MutableState2 pageMetrics, MutableState2 chapterProgress,
            int variant) {
        this.loaded = loaded;
        this.configState = configState;
        this.pageMetrics = pageMetrics;
        this.chapterProgress = chapterProgress;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // The value is clamped to 0..1 before use, and nothing changes while the progress state is
        // null or has no pages.
        float ratio = Math.max(0.0f, Math.min(1.0f, ((Number) value).floatValue()));
        ChapterProgress pages = (ChapterProgress) chapterProgress.getValue();
        if (pages != null && pages.pageCount > 0) {
            // The ratio picks a page by truncation, capped at the last page: with 10 pages, 0.55
            // gives page 5 and 1.0 gives 9 rather than 10. The new ChapterProgress(page, 0, count)
            // gets currentPage page and pageCount count, because its pageCount is end minus start.
            int page = Math.min(pages.pageCount - 1, (int) (ratio * pages.pageCount));
            chapterProgress.setValue(new ChapterProgress(page, 0, pages.pageCount));
        }
        return Unit.INSTANCE;
    }
}
