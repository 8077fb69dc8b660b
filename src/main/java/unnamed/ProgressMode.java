/*
 * Lists the footer's progress modes. Labels are picked by ordinal, so reordering the constants
 * changes what each mode shows.
 */
package unnamed;

/**
 * What the reader's footer shows as progress; PagedReaderKt.splitProgressLabels picks the labels
 * by ordinal (book page, book page + progress, chapter page, progress, chapter page + progress,
 * chapter page + book page, nothing).
 */
public enum ProgressMode {
    BookPage,
    BookPageWithProgress,
    ChapterPage,
    BookProgress,
    ChapterPageWithProgress,
    BookPageWithChapterPage,
    Hidden
}
