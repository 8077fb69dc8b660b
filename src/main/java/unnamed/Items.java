package unnamed;

import java.util.HashMap;

/**
 * The items of a lazy layout as one content pass gives them: how many there are and the key of
 * each (from keyOf, or the index itself when no key is given); indexOf finds the index of a key
 * (-1 when absent), so that an item keeps its state when the list is reordered.
 */
public final class Items {
    public final int count;
    public final kotlin.jvm.functions.Function1 keyOf;
    private HashMap<Object, Integer> indexByKey;

    public Items(int count, kotlin.jvm.functions.Function1 keyOf) {
        this.count = count;
        this.keyOf = keyOf;
    }

    public int size() {
        return count;
    }

    public Object getKey(int index) {
        return keyOf != null ? keyOf.invoke(index) : Integer.valueOf(index);
    }

    public int indexOf(Object key) {
        if (indexByKey == null) {
            indexByKey = new HashMap<>();
            for (int i = 0; i < count; i++) {
                indexByKey.put(getKey(i), i);
            }
        }
        Integer index = indexByKey.get(key);
        return index == null ? -1 : index;
    }
}
