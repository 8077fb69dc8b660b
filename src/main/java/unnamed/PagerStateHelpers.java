/*
 * A static wrapper that remembers a pager state in the composition, delegating to
 * LayoutMath.rememberLayoutNode.
 */
package unnamed;

/**
 * The pager state helpers: b remembers the pager state of a pager that
 * starts on initialPage and asks pageCount for its number of pages (rememberPagerState; the state
 * is saved across recreation, see LayoutMath.rememberLayoutNode).
 */
public final class PagerStateHelpers {
    private PagerStateHelpers() {
    }

    public static TabPagerState rememberPagerState(int initialPage, NoArgAction pageCount, ComposerBase composer) {
        // The node from rememberLayoutNode is cast to TabPagerState, so it must be that type or
        // the cast throws.
        return (TabPagerState) LayoutMath.rememberLayoutNode(initialPage, pageCount, (Composer) composer);
    }
}
