/*
 * Adapts a pager's state to a scroll scope. Scrolling is delegated to the wrapped scope, while
 * positions and distances are computed from the pager state's last layout and its page size plus
 * spacing.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scroll scope of a pager scroll (Compose's LazyLayoutScrollScope built
 * by the pager: PagerLazyLayoutScrollScope): the ScrollScope the scroll runs in, with the pager's
 * positions. kind 1 is the pager, the one layout that builds it. getLastVisibleItemIndex is the
 * last visible page, snapToItem jumps to a page (offset 0) and calculateDistanceTo is the distance
 * in px from where the pager stands to a page. scrollBy goes to the scroll scope.
 */
public final class PagerScrollScope implements ScrollScope {
    public final ScrollScope scope;
    public final TrackPagerState state;
    public final int kind;

    public PagerScrollScope(ScrollScope scope, TrackPagerState state, int kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public float scrollBy(float pixels) {
        // Pixels go straight to the wrapped scope, which returns how far it actually scrolled.
        return scope.scrollBy(pixels);
    }

    /** The last visible page of the last layout (the first one when none is laid out). */
    public int getLastVisibleItemIndex() {
        java.util.List<PageInfo> pages = state.layoutInfo().pages;
        // With no pages laid out yet, this falls back to state.getE() instead of failing on an
        // empty list.
        return pages.isEmpty() ? state.getE() : pages.get(pages.size() - 1).index;
    }

    /** Jumps to page with no offset. */
    public void snapToItem(int page) {
        // An offset fraction of 0 puts the page flush at the start.
        state.setProgress(0.0F, page, true);
    }

    /** How far to scroll from the current position to show page at the start, in px. */
    public float calculateDistanceTo(int page) {
        int step = state.pageSizeWithSpacing();
        // The distance counts the partial offset of the current page; with a step of 1000, current
        // page 1, fraction 0.25 and target 3, it is (3 - 1 - 0.25) * 1000 = 1750 px, and a target
        // behind the current page gives a negative distance.
        return (page - state.getCurrentPage() - state.getCurrentPageOffsetFraction()) * step;
    }
}
