/*
 * Item-content callback for a lazy layout. When invoked with a LayoutScope, it registers
 * items.size() entries together with a key lambda, an item getter and a composable item body that
 * captures every other field. The two modes differ only in the variant numbers passed to
 * SwitchFunction, ItemKeyLambda, ListItemGetter and ListItemLambda: 6, 9, 4 and 0 for mode 0, and
 * 7, 10, 5 and 1 otherwise. Both use composable key 802480018.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListItemsLambda implements ValueCallback3 {
    public final int mode;
    public final List items;
    public final ReaderOptions layoutSpec;
    public final Set keys;
    public final boolean enabled;
    public final Set selectedKeys;
    public final Function2 content;
    public final ValueCallback3 first;
    public final ValueCallback3 second;
    public final ValueCallback3 third;
    public final ValueCallback3 fourth;
    public final boolean expanded;
    public final Map extras;

    /**
     * Stores its arguments unchanged; mode chooses the variant set used in invoke.
     */
    public ListItemsLambda(List items, ReaderOptions list, Set context, boolean enabled, Set action, Function2 selectionChanged, ValueCallback3 onHelperClick, ValueCallback3 onSourceChange, ValueCallback3 p, ValueCallback3 p2, boolean z, Map action2, int i) {
        this.mode = i;
        this.items = items;
        this.layoutSpec = list;
        this.keys = context;
        this.enabled = enabled;
        this.selectedKeys = action;
        this.content = selectionChanged;
        this.first = onHelperClick;
        this.second = onSourceChange;
        this.third = p;
        this.fourth = p2;
        this.expanded = z;
        this.extras = action2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                LayoutScope dpd = (LayoutScope) obj;
                // The count is read from items.size() at this call, while the key, getter and body
                // lambdas all keep the same list reference.
                dpd.items(this.items.size(), new ItemKeyLambda(new SwitchFunction(6), 9, this.items), new ListItemGetter(4, this.items), new ComposableLambda3(802480018, true, new ListItemLambda(this.items, this.layoutSpec, this.keys, this.enabled, this.selectedKeys, this.content, this.first, this.second, this.third, this.fourth, this.expanded, this.extras, 0)));
                return unit;
            default:
                LayoutScope dpd2 = (LayoutScope) obj;
                dpd2.items(this.items.size(), new ItemKeyLambda(new SwitchFunction(7), 10, this.items), new ListItemGetter(5, this.items), new ComposableLambda3(802480018, true, new ListItemLambda(this.items, this.layoutSpec, this.keys, this.enabled, this.selectedKeys, this.content, this.first, this.second, this.third, this.fourth, this.expanded, this.extras, 1)));
                return unit;
        }
    }
}
