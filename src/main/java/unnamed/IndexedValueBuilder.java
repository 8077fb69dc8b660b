/*
 * Deferred computation whose kind chooses the result. Kind 0 groups an entry holder's entries into
 * a multi-value map keyed by index, plus tag when one is present. Any other kind reports import
 * progress as a fraction clamped to 0..1.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedValueBuilder implements Action {
    public final int kind;
    public final Object target;

    public IndexedValueBuilder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ArrayList entries = ((EntryHolder) obj).entries;
                int size = entries.size();
                // Sized to the entry count, the most distinct keys the loop can produce.
                ScatterMap scatterMap = new ScatterMap(size);
                int count = entries.size();
                for (int index = 0; index < count; index++) {
                    IndexedEntry indexedEntry = (IndexedEntry) entries.get(index);
                    Object value = indexedEntry;
                    Object tag = indexedEntry.tag;
                    int entryIndex = indexedEntry.index;
                    // Tagged entries are keyed by an IndexKey of index and tag, untagged ones by
                    // the boxed index. Index 3 with a tag and index 3 without one therefore land
                    // in different slots.
                    Object indexKey = tag != null ? new IndexKey(entryIndex, indexedEntry.tag) : Integer.valueOf(entryIndex);
                    // findIndex gives the slot holding the key, or a negative value whose bitwise
                    // complement is the free slot to insert into.
                    int findIndex = scatterMap.findIndex(indexKey);
                    boolean isNew = findIndex < 0;
                    Object existing = isNew ? null : scatterMap.values[findIndex];
                    // The first value for a key is stored bare. A second one turns the slot into a
                    // MenuItemList holding both, and later ones are appended to that list. For
                    // example, e1, e2 and e3 with the same key end as [e1, e2, e3].
                    if (existing != null) {
                        if (existing instanceof MenuItemList) {
                            MenuItemList menuItemList = (MenuItemList) existing;
                            menuItemList.add(value);
                            value = menuItemList;
                        } else {
                            Object[] emptyArray = IndexChecks.EMPTY;
                            MenuItemList menuItemList = new MenuItemList(2);
                            menuItemList.add(existing);
                            menuItemList.add(value);
                            value = menuItemList;
                        }
                    }
                    if (isNew) {
                        // The complement recovers the free slot, for example -5 gives 4. Key and
                        // value are written straight into the map's arrays.
                        int insertIndex = ~findIndex;
                        scatterMap.keys[insertIndex] = indexKey;
                        scatterMap.values[insertIndex] = value;
                    } else {
                        scatterMap.values[findIndex] = value;
                    }
                }
                return new MultiValueMap(scatterMap);
            default:
                ImportStep importStep = (ImportStep) obj;
                int total = importStep.total;
                // A total of zero or less gives 0 and avoids dividing by zero. Done 3 of total 4
                // yields 0.75, and done above total is clamped to 1.
                return total > 0 ? MathUtils.coerceInFloat((float) importStep.done / total, 0.0f, 1.0f) : 0.0f;
        }
    }
}
