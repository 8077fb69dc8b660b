/*
 * Adds no state or behaviour: the constructor passes the initial page, the offset fraction and the
 * page-count action straight to LayoutNodeState.
 */
package unnamed;

/**
 * Another name for the pager state (PagerState) as the reader panels' tab pager holds it
 * (ReaderPanels, NoteListPanel): a LayoutNodeState, the pager state LayoutMath.rememberLayoutNode
 * remembers (its factory makes a TabPagerState).
 */
public class TabPagerState extends LayoutNodeState {
    public TabPagerState(int initialPage, float initialFraction, Action pageCount) {
        super(initialPage, initialFraction, pageCount);
    }
}
