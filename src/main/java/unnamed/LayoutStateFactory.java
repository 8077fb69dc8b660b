/*
 * Supplies the initial pager state on first remember. Each invoke builds a new TabPagerState on
 * initialPage with offset fraction 0 and the given page-count lambda.
 */
package unnamed;

/**
 * The initial value of a remembered pager state (LayoutMath.rememberLayoutNode): a LayoutNodeState
 * (a TabPagerState, the name the reader panels use) on the initial page, offset 0, counting its pages with
 * the given page-count lambda.
 */
public final class LayoutStateFactory implements Action {
    public final int initialPage;
    public final Action pageCount;

    public LayoutStateFactory(int initialPage, Action pageCount) {
        this.initialPage = initialPage;
        this.pageCount = pageCount;
    }

    @Override
    public Object invoke() {
        // Builds a new state on every call, so the remembering caller keeps the one it got first.
        return new TabPagerState(initialPage, 0.0f, pageCount);
    }
}
