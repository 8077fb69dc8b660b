/*
 * Adds a shorter entry point and shared defaults on top of the inherited paginator statics; the
 * class is abstract and holds no state beyond defaults.
 */
package unnamed;

import java.util.List;

/**
 * The TXT chapter paginator under the name the page layout job uses: another name for
 * PagedReaderKt, whose paginateChapter splits a chapter's text into pages (paginate is that), and
 * whose other statics it inherits. defaults are the sizes the job paginates with.
 */
public abstract class TxtPaginator extends PagedReaderKt {
    /**
     * One instance is created at class load and shared by every user of this field.
     */
    public static final PaginatorDefaults defaults = new PaginatorDefaults();

    public static List paginate(String text, int chapterIndex, ParagraphMeasurer measurer, ComposeState bodyStyle,
            ComposeState titleStyle, String chapterTitle, int widthPx, int heightPx, float paragraphSpacing,
            float imageSpacing, float maxImageHeight, float defaultImageHeight, Action onProgress) {
        // Every argument is forwarded unchanged and in the same order, so paginate and
        // paginateChapter always give the same pages.
        return paginateChapter(text, chapterIndex, measurer, bodyStyle, titleStyle, chapterTitle, widthPx, heightPx,
                paragraphSpacing, imageSpacing, maxImageHeight, defaultImageHeight, onProgress);
    }
}
