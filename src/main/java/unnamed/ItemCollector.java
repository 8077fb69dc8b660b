/*
 * Tracks selectable items by string key in insertion order, together with the current selection (a
 * query key plus two indices, -1 when none) and a dirty flag. remove drops an item and, when it
 * was the selected one, resets the selection and sets dirty. buildMap keeps only items with a
 * valid text layout, bounds and non-empty text, then maps each survivor's id to its index in the
 * entries' order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class ItemCollector {
    public boolean dirty;
    // Two packed unspecified float coordinates
    public long minDistance;
    public final boolean enabled;
    public final Repository repository;
    public final ItemListener listener;
    public int selectedIndex;
    public String query;
    public int lastIndex;
    public final LinkedHashMap entries;

    public ItemCollector(Repository repository, ItemListener listener, boolean enabled) {
        this.repository = repository;
        this.listener = listener;
        this.enabled = enabled;
        this.entries = new LinkedHashMap();
        // -1 marks no selected index; remove restores this value when the selected key goes away.
        this.selectedIndex = -1;
        this.lastIndex = -1;
        this.minDistance = 9205357640488583168L;
    }

    /** The id-to-index map of the shown items (buildMap) under the selection walk's name. */
    public final LinkedHashMap keyIndexMap() {
        return buildMap();
    }

    /**
     * Drops the item registered under key (its node left the composition, SelectionState2 in the
     * files that named it so). If it held the selection, the selection is cleared.
     */
    public final void remove(String key) {
        this.entries.remove(key);
        // A null key never matches, so removing it leaves the selection as it is.
        if (key != null && key.equals(this.query)) {
            this.query = null;
            this.selectedIndex = -1;
            this.lastIndex = -1;
            this.dirty = true;
        }
    }

    public final LinkedHashMap buildMap() {
        Collection values = this.entries.values();
        ArrayList filtered = new ArrayList();
        for (Object element : values) {
            SelectableItem selectableItem = (SelectableItem) element;
            TextLayout textLayout = selectableItem.layout;
            if (textLayout != null && textLayout.isValid() && selectableItem.bounds != null && selectableItem.text.length() > 0) {
                filtered.add(element);
            }
        }
        if (!filtered.isEmpty()) {
            int size = filtered.size();
            int i = 0;
            while (i < size) {
                Object next = filtered.get(i);
                i++;
                Integer index = ((SelectableItem) next).index;
            }
        }
        // The map starts with at least 16 slots whatever mapCapacity returns.
        int mapCapacity = MapSizes.mapCapacity(CollectionSizes.collectionSizeOrDefault(filtered, 10));
        LinkedHashMap result = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
        int count = filtered.size();
        int j = 0;
        while (j < count) {
            Object next = filtered.get(j);
            j++;
            SelectableItem selectableItem = (SelectableItem) next;
            // Items sharing an id collapse to one key holding the last index seen, kept at the
            // first one's position.
            result.put(selectableItem.id, selectableItem.index);
        }
        return result;
    }
}
