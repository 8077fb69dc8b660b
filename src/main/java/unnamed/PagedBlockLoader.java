/*
 * invoke runs paginate with the produced state's coroutine context when the state is a
 * CoroutineScope2, else with null, then writes the page list into the state when it is a
 * MutableState. paginate builds a fresh ParagraphMeasurer on every call and passes every captured
 * layout value to paginateChapter. It stores the result in the shared page cache before returning,
 * so the cache entry already exists when the state changes.
 */
package unnamed;

import java.util.List;

/**
 * The produceState producer of PagedReaderKt.rememberPagedBlocks (inferred from the call site):
 * it splits one chapter's prepared text into pages with PagedReaderKt.paginateChapter, measuring
 * with a ParagraphMeasurer for the captured font resolver, density and layout direction, keeps the
 * pages in PageCacheStore.PAGES under the chapter's cache key (read there under LOCK, so written
 * under it too) and publishes them as the produced state's value. Images get the paragraph
 * spacing around them and at most the page height. It is invoked as a suspend lambda (the produced
 * state, the continuation) and does its work without suspending.
 */
public final class PagedBlockLoader implements Function2, Callback2 {
    /**
     * Passed twice to paginateChapter, in two adjacent spacing positions.
     */
    public final float paragraphSpacingPx;
    public final int widthPx;
    public final int heightPx;
    public final Object continuation;
    public final DensityDefault density;
    public final FontResolver fontResolver;
    public final LayoutDir layoutDirection;
    public final ReaderPageCacheKey cacheKey;
    public final ComposeState bodyStyle;
    public final ComposeState titleStyle;
    public final TxtChapterContent chapter;
    public final String bodyText;
    public final String title;

    public PagedBlockLoader(float paragraphSpacingPx, int widthPx, int heightPx, Object continuation, DensityDefault density, FontResolver fontResolver, LayoutDir layoutDirection, ReaderPageCacheKey cacheKey, ComposeState bodyStyle, ComposeState titleStyle, TxtChapterContent chapter, String bodyText, String title) {
        this.paragraphSpacingPx = paragraphSpacingPx;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.continuation = continuation;
        this.density = density;
        this.fontResolver = fontResolver;
        this.layoutDirection = layoutDirection;
        this.cacheKey = cacheKey;
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
        this.chapter = chapter;
        this.bodyText = bodyText;
        this.title = title;
    }

    /**
     * Pages the chapter, caches the pages and returns them; stops early once the coroutine of
     * context (the producer's) is cancelled.
     */
    public final List paginate(Object context) {
        ParagraphMeasurer measurer = new ParagraphMeasurer(this.fontResolver, this.density, this.layoutDirection);
        // The page height in pixels doubles as the image height limit, and a third of it is the
        // next argument; heightPx 1800 gives 1800 and 600.
        float maxImageHeight = this.heightPx;
        List pages = PagedReaderKt.paginateChapter(this.bodyText, this.chapter.index, measurer, this.bodyStyle, this.titleStyle, this.title,
                this.widthPx, this.heightPx, this.paragraphSpacingPx, this.paragraphSpacingPx, maxImageHeight, maxImageHeight / 3.0F,
                new PaginateCallback(1, context));
        // This overwrites any earlier pages stored under the same key. Whatever list
        // paginateChapter returned is stored, even after an early stop.
        synchronized (PageCacheStore.LOCK) {
            PageCacheStore.PAGES.put(this.cacheKey, pages);
        }
        return pages;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        List pages = paginate(state instanceof CoroutineScope2 ? ((CoroutineScope2) state).getCoroutineContext() : null);
        // When the state is not a MutableState, nothing is published, though the pages are still
        // cached.
        if (state instanceof MutableState) {
            ((MutableState) state).setValue(pages);
        }
        return Unit.INSTANCE;
    }
}
