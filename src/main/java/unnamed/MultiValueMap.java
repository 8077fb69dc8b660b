/*
 * Wraps a ScatterMap whose values are either a single object or a MenuItemList of several.
 * pollFirst takes one value stored under the null key and collapses the list as it shrinks.
 * flatten gathers every value into one list and expands list values. equals, hashCode and toString
 * defer to the map.
 */
package unnamed;

public final class MultiValueMap {
    public final ScatterMap map;

    public MultiValueMap(ScatterMap scatterMap) {
        this.map = scatterMap;
    }

    /**
     * Takes from the end of the list. With [a, b, c] under null it returns c and leaves [a, b].
     * With [a, b] it returns b and stores a alone. A single value is removed and returned, and
     * null means there is no entry.
     */
    public static final Object pollFirst(ScatterMap scatterMap) {
        Object value = scatterMap.get(null);
        if (value == null) {
            return null;
        }
        if (value instanceof MenuItemList) {
            MenuItemList menuItemList = (MenuItemList) value;
            // An empty list stored under the key throws through ErrorReporter.
            if (menuItemList.isEmpty()) {
                ErrorReporter.throwNoSuchElementException("List is empty.");
                return null;
            }
            int lastIndex = menuItemList.size - 1;
            Object last = menuItemList.get(lastIndex);
            menuItemList.removeAt(lastIndex);
            last.getClass();
            if (menuItemList.isEmpty()) {
                scatterMap.remove(null);
            }
            if (menuItemList.size == 1) {
                scatterMap.set(null, menuItemList.first());
            }
            return last;
        }
        scatterMap.remove(null);
        return value;
    }

    /**
     * An empty map returns the shared ObjectLists.EMPTY rather than a new list. Otherwise the
     * values are collected in slot order.
     */
    public static final MenuItemList flatten(ScatterMap scatterMap) {
        if (scatterMap.isEmpty()) {
            MenuItemList menuItemList = ObjectLists.EMPTY;
            menuItemList.getClass();
            return menuItemList;
        }
        MenuItemList menuItemList2 = new MenuItemList();
        Object[] objArr = scatterMap.values;
        long[] jArr = scatterMap.metadata;
        // Metadata holds one byte per slot, eight to a long. A byte below 128 marks a full slot,
        // and its value sits at index group × 8 + position.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skip metadata groups in which every slot is empty or deleted
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i2 = 8;
                    // Groups have eight slots, but the last group (i == length) has seven: there
                    // ~0 >>> 31 is 1. Any count other than 8 ends the scan after that group.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            Object obj = objArr[(i << 3) + i4];
                            if (obj instanceof MenuItemList) {
                                menuItemList2.addAll((MenuItemList) obj);
                            } else {
                                obj.getClass();
                                menuItemList2.add(obj);
                            }
                        }
                        j >>= i2;
                        i2 = 8;
                    }
                    if (i3 != 8) {
                        return menuItemList2;
                    }
                }
                if (i == length) {
                    return menuItemList2;
                }
                i++;
            }
        } else {
            return menuItemList2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            return this.map.equals(((MultiValueMap) obj).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
