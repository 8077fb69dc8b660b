/*
 * Works out exact page counts for a whole book in one pass and publishes them. invoke checks the
 * enabled flag, then calls pageCounts, which loads, prepares and paginates each chapter in order
 * with the captured size, styles and measurer. It stores the finished list in the shared cache
 * before it is handed to the produced state. Every count is at least one, so a chapter that lays
 * out to nothing still takes a page, and the list always has one entry per chapter of the book.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The produceState producer of PagedReaderKt.rememberPagedChapters (inferred from the call
 * site): it pages the whole book to learn each chapter's real page count. Each chapter's text is
 * read from the book's chapter cache (TxtChapterCache under the parser's cache folder for the
 * book's file), prepared as the reader shows it (title included or not, text conversion) and
 * split with PagedReaderKt.paginateChapter for the captured page size and styles. The counts are
 * kept in PagedChapterCache.CACHE under cacheKey (where the reader looks before estimating) and
 * published as exact PagedChapters. While disabled it produces nothing. It is invoked as a suspend
 * lambda (the produced state, the continuation) and does its work without suspending.
 */
public final class PagedChapterLoader implements Function2, Callback2 {
    public final boolean enabled;
    public final BookSource book;
    public final Context context;
    public final String hash;
    public final String cacheKey;
    public final int widthPx;
    public final int heightPx;
    public final DensityDefault density;
    public final float paragraphSpacingDp;
    public final ComposeState bodyKeyStyle;
    public final ComposeState titleKeyStyle;
    public final LayoutDir layoutDirection;
    public final String textConversion;
    public final boolean includeTitle;
    public final FontResolver fontResolver;
    public final ComposeState bodyStyle;
    public final ComposeState titleStyle;
    public final Object continuation;

    public PagedChapterLoader(boolean enabled, BookSource book, Context context, String hash, String cacheKey, int widthPx, int heightPx, DensityDefault density, float paragraphSpacingDp, ComposeState bodyKeyStyle, ComposeState titleKeyStyle, LayoutDir layoutDirection, String textConversion, boolean includeTitle, FontResolver fontResolver, ComposeState bodyStyle, ComposeState titleStyle, Object continuation) {
        this.enabled = enabled;
        this.book = book;
        this.context = context;
        this.hash = hash;
        this.cacheKey = cacheKey;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.density = density;
        this.paragraphSpacingDp = paragraphSpacingDp;
        this.bodyKeyStyle = bodyKeyStyle;
        this.titleKeyStyle = titleKeyStyle;
        this.layoutDirection = layoutDirection;
        this.textConversion = textConversion;
        this.includeTitle = includeTitle;
        this.fontResolver = fontResolver;
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
        this.continuation = continuation;
    }

    /** The page count of every chapter, in chapter order. */
    public final List pageCounts() {
        // One measurer serves every chapter, so font resolution, density and direction stay the
        // same across the book.
        ParagraphMeasurer measurer = new ParagraphMeasurer(this.fontResolver, this.density, this.layoutDirection);
        // Paragraph spacing is converted once and passed twice to paginateChapter below; the page
        // height is passed as the image height bound, and a third of it as the following value.
        float spacingPx = this.density.dpToPx(this.paragraphSpacingDp);
        float maxImageHeight = this.heightPx;
        // The chapter cache folder is derived from the book's file path under the app files dir,
        // so it must resolve to the folder the parser wrote chapters into.
        File cacheDir = new TxtBookParser(this.context.getFilesDir()).cacheDirFor(this.book.filePath);
        TxtChapterCache chapters = new TxtChapterCache(cacheDir);
        int count = this.book.chapters.size();
        ArrayList counts = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            TxtChapterContent chapter = chapters.loadChapter((BookManifest) this.book, index);
            String text = chapter.text;
            // When a cached chapter has blank text but kept its paragraphs, they are joined with
            // newlines so the chapter still paginates instead of counting as empty.
            if (StringUtils.isBlank(text) && chapter.paragraphs != null) {
                text = CollectionUtils.joinToString(chapter.paragraphs, "\n", null, null, null, 62);
            }
            // The body gets the title folded in (or not) before conversion, and the title is
            // converted on its own, so both are shown in the same script the reader uses.
            String body = ReaderTextUtils.convert(ChapterTextUtils.prepareBody(text, chapter.title, this.includeTitle), this.textConversion);
            String title = ReaderTextUtils.convert(chapter.title, this.textConversion);
            // The last argument is a progress callback that does nothing, so this pass cannot be
            // cut short by cancellation through it.
            List pages = PagedReaderKt.paginateChapter(body, index, measurer, this.bodyStyle, this.titleStyle, title, this.widthPx, this.heightPx,
                    spacingPx, spacingPx, maxImageHeight, maxImageHeight / 3.0F, () -> Unit.INSTANCE);
            // A chapter that yields no pages still counts as one: a blank chapter with 0 pages is
            // stored as 1.
            counts.add(Integer.valueOf(Math.max(1, pages.size())));
        }
        // The list is cached before it is returned or published, so a reader that checks the cache
        // after this point finds exact counts rather than estimates.
        PagedChapterCache.CACHE.put(this.cacheKey, counts);
        return counts;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // While disabled nothing is paged, cached or published; the state keeps whatever value it
        // already had.
        if (!this.enabled) {
            return Unit.INSTANCE;
        }
        List counts = pageCounts();
        // Counts are published as exact (approximate false); if the state is not a MutableState
        // they are still computed and cached, just not shown.
        if (state instanceof MutableState) {
            ((MutableState) state).setValue(new PagedChapters(counts, false));
        }
        return Unit.INSTANCE;
    }
}
