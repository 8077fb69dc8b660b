/*
 * Action that copies each SortEntry in items into a new SortItem, then passes the list to the
 * updater along with the settings entry's id and score and the boxed flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemsUpdater implements Action {
    public final ValueCallback4 updater;
    public final SortEntry settings;
    public final int flags;
    public final List items;

    public ItemsUpdater(ValueCallback4 updater, SortEntry settings, int flags, List items) {
        this.updater = updater;
        this.settings = settings;
        this.flags = flags;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        SortEntry entry = this.settings;
        Integer id = entry.id;
        Float score = entry.score;
        Integer flagsValue = this.flags;
        Iterable iterable = this.items;
        // The initial capacity comes from CollectionUtils.collectionSizeOrDefault with 10, and
        // every element must be a SortEntry or the cast throws ClassCastException.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SortEntry item = (SortEntry) it.next();
            arrayList.add(new SortItem(item.id, item.score, item.title, item.order, item.color, item.selected));
        }
        // The settings entry contributes only its id and score; it is not added to the list.
        this.updater.update(id, score, flagsValue, arrayList);
        return Unit.INSTANCE;
    }
}
