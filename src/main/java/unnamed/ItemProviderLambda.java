/*
 * Builds a fresh item collector on every call. Its pages come from the current content state value
 * and the count that switchInfo returns when the call is made.
 */
package unnamed;

/**
 * The page content of a pager, derived from its latest page-content lambda (Compose's
 * PagerLayoutIntervalContent): each call records in a new item collector one indexed block of as
 * many pages as switchInfo (the pager's page count) gives, each the page content, and gives that
 * collector. emptyState is the other input the derived state tracks; no content records no pages.
 */
public final class ItemProviderLambda implements Action {
    public final Action switchInfo;
    public final Object contentState;
    public final Object emptyState;

    public ItemProviderLambda(Action switchInfo, Object contentState, Object emptyState) {
        this.switchInfo = switchInfo;
        this.contentState = contentState;
        this.emptyState = emptyState;
    }

    @Override
    public Object invoke() {
        // A new collector each time, so a caller never sees pages left over from an earlier call.
        ComposeBuilders.ItemCollector collector = new ComposeBuilders.ItemCollector(null);
        // Reading the state inside invoke makes the content current at call time; a null value
        // leaves the collector with no pages.
        Object content = ((ObservableState) contentState).getValue();
        if (content != null) {
            // The pager's pages (PagerLayoutIntervalContent): as many as the page count, each the
            // page content given its page index.
            collector.items(((Number) switchInfo.invoke()).intValue(), null, null, content);
        }
        return collector;
    }
}
