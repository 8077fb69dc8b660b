/*
 * Supplies the lazy-list content for search results. invoke reads the results state and registers
 * one item per entry. The nested Item composes a SelectionSection card for the entry at each index
 * and wraps onItem in a click action that passes the result's book, folder name, title and
 * subtitle.
 */
package unnamed;

import java.util.List;

/**
 * The list content of the shelf search (CardComposables.FilteredList): one item per search
 * result in the results state, each a SelectionSection card in the screen's theme; a tap on a
 * card hands the result's book, folder name, title and subtitle to onItem. Inferred from the call
 * site.
 */
public final class SelectionLambda2 implements ValueCallback3 {
    public final MutableState results;
    public final boolean lightTheme;
    public final ReaderOptions options;
    public final ValueCallback3 onChange;
    public final Callback4 onItem;

    public SelectionLambda2(MutableState results, boolean lightTheme, ReaderOptions options, ValueCallback3 onChange,
            Callback4 onItem) {
        this.results = results;
        this.lightTheme = lightTheme;
        this.options = options;
        this.onChange = onChange;
        this.onItem = onItem;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        // The list is read once per call and handed to Item, so the count given to items and the
        // entries Item indexes come from the same list.
        List list = (List) this.results.getValue();
        scope.items(list.size(), null, null, new Item(list));
        return Unit.INSTANCE;
    }

    /** The content of one result's item: (item scope, index, composer, changed). */
    public final class Item {
        final List list;

        Item(List list) {
            this.list = list;
        }

        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            SearchResult result = (SearchResult) this.list.get((Integer) index);
            // Built anew for each composed item; it captures this item's result, so a tap reports
            // the entry shown at that index.
            Action onClick = () -> onItem.invoke(result.book, result.folderName, result.title, result.subtitle);
            CardComposables.SelectionSection(result, lightTheme, options, onClick, onChange, (ComposerBase) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
