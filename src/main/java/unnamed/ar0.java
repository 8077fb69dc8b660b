package unnamed;

/**
 * The short name of the pager state (PagerState) as the reader panels' tab pager holds it
 * (ReaderPanels, NoteListPanel): a LayoutNodeState, the pager state LayoutMath.rememberLayoutNode
 * remembers (its factory makes an ar0). k() is the current page.
 */
public class ar0 extends LayoutNodeState {
    public ar0(int initialPage, float initialFraction, Action pageCount) {
        super(initialPage, initialFraction, pageCount);
    }

    /** The current page. */
    public final int k() {
        return getCurrentPage();
    }
}
