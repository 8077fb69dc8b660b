/*
 * Coroutine body that lays out a text chapter into pages with TxtPaginator, in one of two modes
 * chosen by label. Label 0, set by the second constructor, returns only the page count as an
 * Integer. Label 1, set by the first, builds its own TextMeasurer, stores the page list in
 * PageCache and its count in PageCounts.store, and returns the list. Several fields hold different
 * types per mode; create rebuilds a fresh job of the same mode from them, and invoke then runs
 * that job with Unit. Both modes clamp the count to at least 1 and cap the text width by the
 * viewport height.
 */
package unnamed;

import java.util.List;

public final class PageLayoutJob extends CoroutineLambda implements Function2 {
    /**
     * TextMeasurer in label 0, LayoutSettings in label 1.
     */
    public final Object $blocksPerChapter;
    public final float $fontSizeSp;
    public final int $viewportHeightPx;
    public final int $viewportWidthPx;
    /**
     * CoroutineContext for the paginate callback in label 0; in label 1, the ReaderPageCacheKey
     * under which results are stored.
     */
    public final Object $contextOrKey;
    public final DataSource $density;
    /**
     * TxtChapterMeta in label 0, which supplies the chapter index; PageFontProvider in label 1.
     */
    public final Object $metadata;
    public final ComposeState $primaryStyle;

    public final ComposeState $secondaryStyle;

    public final TxtChapterContent $textContent;

    public final String $textLocale;
    /**
     * Selects the mode in create and invokeSuspend and is fixed by whichever constructor ran.
     */
    public final int label;

    public final String text;

    /**
     * str becomes text and str2 becomes $textLocale; create passes them back in that order.
     */
    public PageLayoutJob(float f, int i, int i2, Continuation continuation, DataSource density, PageFontProvider pageFontProvider, LayoutSettings layoutSettings, ReaderPageCacheKey readerPageCacheKey, ComposeState composeState, ComposeState composeState2, TxtChapterContent txtChapterContent, String str, String str2) {
        super(2, continuation);
        this.label = 1;
        this.$metadata = pageFontProvider;
        this.$density = density;
        this.$blocksPerChapter = layoutSettings;
        this.text = str;
        this.$textContent = txtChapterContent;
        this.$primaryStyle = composeState;
        this.$secondaryStyle = composeState2;
        this.$textLocale = str2;
        this.$viewportWidthPx = i;
        this.$viewportHeightPx = i2;
        this.$fontSizeSp = f;
        this.$contextOrKey = readerPageCacheKey;
    }

    public PageLayoutJob(DataSource density, String str, TxtChapterMeta txtChapterMeta, TextMeasurer textMeasurer, ComposeState composeState, ComposeState composeState2, TxtChapterContent txtChapterContent, String str2, int i, int i2, float f, CoroutineContext coroutineContext, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.$density = density;
        this.text = str;
        this.$metadata = txtChapterMeta;
        this.$blocksPerChapter = textMeasurer;

        this.$primaryStyle = composeState;
        this.$secondaryStyle = composeState2;
        this.$textContent = txtChapterContent;
        this.$textLocale = str2;
        this.$viewportWidthPx = i;
        this.$viewportHeightPx = i2;
        this.$fontSizeSp = f;
        this.$contextOrKey = coroutineContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (label) {
            case 0:
                return new PageLayoutJob(this.$density, this.text, (TxtChapterMeta) this.$metadata, (TextMeasurer) this.$blocksPerChapter, this.$primaryStyle, this.$secondaryStyle, this.$textContent, this.$textLocale, this.$viewportWidthPx, this.$viewportHeightPx, this.$fontSizeSp, (CoroutineContext) this.$contextOrKey, continuation);
            default:
                return new PageLayoutJob(this.$fontSizeSp, this.$viewportWidthPx, this.$viewportHeightPx, continuation, this.$density, (PageFontProvider) this.$metadata, (LayoutSettings) this.$blocksPerChapter, (ReaderPageCacheKey) this.$contextOrKey, this.$primaryStyle, this.$secondaryStyle, this.$textContent, this.text, this.$textLocale);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (label) {
            case 0:
                // Both branches are the same, because create already keeps the mode and the fresh
                // copy runs the matching branch.
                return ((PageLayoutJob) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PageLayoutJob) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Floor for the height left after padding, so the width cap never drops below 1.
        float limit = 1.0f;
        int i = 1;
        switch (label) {
            case 0: {
                ResultChecks.throwOnFailure(obj);
                DataSource density = this.$density;
                PaginatorDefaults defaults = TxtPaginator.defaults;
                // Eight units converted through density and doubled for both sides.
                float padding = density.toPx(8.0f) * 2.0f;
                String text = this.text;
                int chapterIndex = ((TxtChapterMeta) this.$metadata).index;
                TextMeasurer measurer = (TextMeasurer) this.$blocksPerChapter;
                ComposeState primaryStyle = ComposeState.copy(this.$primaryStyle, 0L, 0L, null, null, 0L, 0L, null, null, null, 16744447);
                ComposeState secondaryStyle = ComposeState.copy(this.$secondaryStyle, 0L, 0L, null, null, 0L, 0L, null, null, null, 16744447);
                // In this mode the sixth paginate argument is the chapter title joined with
                // $textLocale, whereas label 1 passes $textLocale alone.
                String content = TextUtil.join(this.$textContent.title, this.$textLocale);
                int width = this.$viewportWidthPx;
                int height = this.$viewportHeightPx;
                // The font size is converted to pixels here; label 1 hands $fontSizeSp to paginate
                // as given.
                float fontSizePx = density.toPx(this.$fontSizeSp);
                float maxWidthPx = density.toPx(460.0f);
                float available = this.$viewportHeightPx - padding;
                if (!(available < 1.0f)) {
                    limit = available;
                }
                // The width is the smaller of toPx(460) and the padded height. Example: height 800
                // with padding 32 leaves 768, so if toPx(460) is 920 the width used is 768.
                float clampedWidth = maxWidthPx > limit ? limit : maxWidthPx;
                float extraPx = density.toPx(96.0f);
                CoroutineContext context = (CoroutineContext) this.$contextOrKey;
                int size = TxtPaginator.paginate(text, chapterIndex, measurer, primaryStyle, secondaryStyle, content, width, height, fontSizePx, padding, clampedWidth, extraPx, new PaginateCallback(0, context)).size();
                // An empty layout still counts as one page.
                int count = size >= 1 ? size : i;
                return new Integer(count);
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                TextMeasurer measurer = new TextMeasurer((PageFontProvider) this.$metadata, this.$density, (LayoutSettings) this.$blocksPerChapter);
                DataSource density = this.$density;
                PaginatorDefaults defaults = TxtPaginator.defaults;
                float padding = density.toPx(8.0f) * 2.0f;
                // Uses the running coroutine's context, whereas label 0 uses the stored one.
                CoroutineContext context = (CoroutineContext) getContext();
                String text = this.text;
                int chapterIndex = this.$textContent.chapterIndex;
                ComposeState primaryStyle = ComposeState.copy(this.$primaryStyle, 0L, 0L, null, null, 0L, 0L, null, null, null, 16744447);
                ComposeState secondaryStyle = ComposeState.copy(this.$secondaryStyle, 0L, 0L, null, null, 0L, 0L, null, null, null, 16744447);
                String textLocale = this.$textLocale;
                int width = this.$viewportWidthPx;
                int height = this.$viewportHeightPx;
                float fontSizeSp = this.$fontSizeSp;
                float maxWidthPx = this.$density.toPx(460.0f);
                float available = this.$viewportHeightPx - padding;
                if (!(available < 1.0f)) {
                    limit = available;
                }
                List list = TxtPaginator.paginate(text, chapterIndex, measurer, primaryStyle, secondaryStyle, textLocale, width, height, fontSizeSp, padding, maxWidthPx > limit ? limit : maxWidthPx, this.$density.toPx(96.0f), new PaginateCallback(1, context));
                ReaderLock lock = ReaderLock.INSTANCE;
                int chapterIndex2 = this.$textContent.chapterIndex;
                synchronized (lock) {}
                PageCache cache = PageCache.INSTANCE;
                ReaderPageCacheKey key = (ReaderPageCacheKey) this.$contextOrKey;
                // The page list and its count are written under a single hold of the
                // PageCache.INSTANCE monitor, so code that synchronizes on it never sees one
                // without the other.
                synchronized (cache) {
                    PageCache.pages.put(key, list);
                    IntStore store = PageCounts.store;
                    // The count key is the prefix plus the cache key's string form, so keys with
                    // equal toString share one count.
                    String countKey = "paged-count:" + key;
                    int size = list.size();
                    // Count first, key second; the stored count is also at least 1.
                    store.put(size >= 1 ? size : i, countKey);
                }
                return list;
            }
        }
    }
}
