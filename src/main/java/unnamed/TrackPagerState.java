/*
 * Extends ColorScheme2 with a targetPage state cell that starts at the initial page. It adds two
 * read helpers: coerceInPageRange clamps against getPageCount, and getE forwards to
 * firstVisibleIndex.
 */
package unnamed;

/**
 * The pager state under the name the seek bar's track animation gives it
 * (SeekBarAnimationTrack, Compose's PagerState as animateScrollToPage reads it): a ColorScheme2
 * with the page an animation is heading to (targetPage), coerceInPageRange, which brings a page into the
 * page range, and e, the first visible page.
 */
public class TrackPagerState extends ColorScheme2 {
    /** The page a running animation is heading to (animationTargetPage). */
    public static final class TargetPage extends IntStateCell {
        TargetPage(int page) {
            super(page);
        }
    }

    /**
     * Seeded with initialPage in the constructor.
     */
    public final TargetPage targetPage;

    public TrackPagerState(int initialPage, float initialFraction, Action pageCount) {
        super(initialPage, initialFraction, pageCount);
        this.targetPage = new TargetPage(initialPage);
    }

    /** page kept within the pages there are (coerceInPageRange); 0 with no pages. */
    public final int coerceInPageRange(int page) {
        int count = getPageCount();
        // Example: with 5 pages, 7 gives 4 and -2 gives 0; with no pages every input gives 0.
        return count > 0 ? Math.max(0, Math.min(page, count - 1)) : 0;
    }

    /** The first visible page of the last layout (Kotlin reads it as state.e). */
    public final int getE() {
        return firstVisibleIndex();
    }
}
