/*
 * A static helper that moves a pager from one page to another.
 */
package unnamed;

/** Moves a pager between pages. */
public final class PagerActions {
    private PagerActions() {
    }

    // Moves from page from to page to when from is the current page and to is a page of the
    // pager; otherwise the pager stays where it is.
    public static void moveIndex(int from, int to, PagerStateHolder pager) {
        // Both checks are needed: a stale from (the pager already moved) is ignored, and with
        // pageCount 5 a target of 5 or -1 is rejected.
        if (pager.getCurrent() == from && to >= 0 && to < pager.pageCount) {
            pager.currentState.setIntValue(to);
        }
    }
}
