/*
 * Serves two callbacks from one class, chosen by kind. Kind 0 fills a layout scope with one
 * default item, then one item per list entry, each built by a ListItemLambda over the same list.
 * Any other kind treats the argument as an Integer index and returns the objectID of the
 * TxtRuleEntity at that index.
 */
package unnamed;

import java.util.List;

public final class ListContentLambda implements Function1, ValueCallback3 {
    public final int kind;
    public final List items;

    public ListContentLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                LayoutScope lazyListScope = (LayoutScope) object;

                LayoutScope.itemDefault(lazyListScope, null, TextLayoutUtils.defaultContent, 3);
                List items = this.items;
                ListItemLambda item = new ListItemLambda(0, items);
                LayoutScope.itemsDefault(lazyListScope, items.size(), null, new ComposableLambdaImpl(972338699, true, item), 6);
                return Unit.INSTANCE;
            default:
                // An index outside the list throws from List.get.
                int index = ((Integer) object).intValue();
                return ((TxtRuleEntity) this.items.get(index)).objectID;
        }
    }
}
