/*
 * An immutable value compared field by field: two viewports are equal when the chapter, ratio and
 * page index all match, and toString prints the three in that order.
 */
package unnamed;

/**
 * Where the scroll-mode reader stands: the chapter, how far through it (0..1) and the page index
 * that ratio falls on, which the progress bar shows as the current page.
 */
public final class ChapterRatioViewport {
    public final int chapterIndex;
    public final float ratio;
    public final int pageIndex;

    public ChapterRatioViewport(int chapterIndex, float ratio, int pageIndex) {
        this.chapterIndex = chapterIndex;
        this.ratio = ratio;
        this.pageIndex = pageIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChapterRatioViewport)) {
            return false;
        }
        ChapterRatioViewport viewport = (ChapterRatioViewport) other;
        return chapterIndex == viewport.chapterIndex && ratio == viewport.ratio && pageIndex == viewport.pageIndex;
    }

    @Override
    public int hashCode() {
        // The hash folds chapterIndex, the ratio's Float.hashCode and pageIndex together with 31,
        // in the same order that equals checks them.
        return (chapterIndex * 31 + Float.hashCode(ratio)) * 31 + pageIndex;
    }

    @Override
    public String toString() {
        return "ChapterRatioViewport(chapterIndex=" + chapterIndex + ", ratio=" + ratio + ", pageIndex=" + pageIndex + ')';
    }
}
