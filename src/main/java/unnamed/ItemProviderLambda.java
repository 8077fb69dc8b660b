package unnamed;

/**
 * The item content of a lazy list, derived from its latest content lambda (the interval-content
 * calculation of rememberLazyListItemProviderLambda): each call runs the current content in a new
 * item collector, which records every item and items block in order, and gives that collector.
 * switchInfo (the list's scheme reader) and emptyState are the other inputs the derived state
 * tracks; an empty list has no items recorded.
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
        ComposeBuilders.ItemCollector collector = new ComposeBuilders.ItemCollector(null);
        Object content = ((ObservableState) contentState).getValue();
        if (content != null) {
            Composer.invokeLambda(content, collector);
        }
        return collector;
    }
}
