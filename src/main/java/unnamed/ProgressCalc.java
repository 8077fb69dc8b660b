/*
 * Clamps the chapter and fraction first, then sums the character counts before the chapter and in
 * total in one pass. It then places the fraction inside the chapter and clamps the result to
 * 0..100.
 */
package unnamed;

import java.util.List;

/**
 * Book progress from a position in a chapter: percentAt gives the percent (0..100) of the book
 * read at the given fraction (0..1) of the given chapter, weighting chapters by their character
 * counts (by count of chapters when none has a character count).
 */
public final class ProgressCalc {
    private ProgressCalc() {
    }

    public static float percentAt(BookSource book, int chapter, float fraction) {
        List<TxtChapterMeta> chapters = book.chapters;
        int count = chapters == null ? 0 : chapters.size();
        if (count == 0) {
            return 0.0f;
        }
        // Out-of-range chapters snap to the ends: −3 becomes 0, and 99 with 10 chapters becomes 9.
        int index = Math.max(0, Math.min(chapter, count - 1));
        float within = Math.max(0.0f, Math.min(1.0f, fraction));
        long total = 0;
        long before = 0;
        for (int i = 0; i < count; i++) {
            // Negative counts are treated as 0.
            int chars = Math.max(0, chapters.get(i).charCount);
            if (i < index) {
                before += chars;
            }
            total += chars;
        }
        float percent;
        if (total > 0) {
            // With counts 100, 300 and 100, chapter 1 at 0.5 gives (100 + 150) × 100 / 500 = 50.
            percent = (before + within * Math.max(0, chapters.get(index).charCount)) * 100.0f / total;
        } else {
            // With all counts 0 and four chapters, chapter 1 at 0.5 gives 1.5 × 100 / 4 = 37.5.
            percent = (index + within) * 100.0f / count;
        }
        return Math.max(0.0f, Math.min(100.0f, percent));
    }
}
