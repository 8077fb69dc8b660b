/*
 * Answers per-index queries for a lazy layout from a fixed item count and three optional lambdas.
 * getKey falls back to the boxed index, getContentType falls back to null, and Item does nothing
 * when no content lambda is set. indexOf builds a key-to-index map on its first call and reuses it
 * afterwards.
 */
package unnamed;

import java.util.HashMap;

/**
 * The items of a lazy layout as one content pass gives them (Compose's LazyLayoutItemProvider):
 * how many there are, the key of each (from keyOf, or the index itself when no key is given), its
 * content type (contentTypeOf, or null) and its content (content: index, composer and change
 * flags in, composes that item); indexOf finds the index of a key (-1 when absent), so that an
 * item keeps its state when the list is reordered. ItemProviderImpl (the lazy list's provider,
 * built from what the list's content block declared) extends it.
 */
public class Items {
    public final int count;
    public final kotlin.jvm.functions.Function1 keyOf;
    public final kotlin.jvm.functions.Function1 contentTypeOf;
    public final kotlin.jvm.functions.Function3 content;
    /**
     * Null until the first indexOf call fills it, and never rebuilt after that; it holds keys as
     * getKey gave them at that moment.
     */
    private HashMap<Object, Integer> indexByKey;

    public Items(int count, kotlin.jvm.functions.Function1 keyOf) {
        this(count, keyOf, null, null);
    }

    public Items(int count, kotlin.jvm.functions.Function1 keyOf, kotlin.jvm.functions.Function1 contentTypeOf,
            kotlin.jvm.functions.Function3 content) {
        this.count = count;
        this.keyOf = keyOf;
        this.contentTypeOf = contentTypeOf;
        this.content = content;
    }

    public Object getContentType(int index) {
        return contentTypeOf != null ? contentTypeOf.invoke(index) : null;
    }

    /** Composes item index's content with composer (a Composer) and the change flags. */
    public void Item(int index, Object composer, int changed) {
        if (content != null) {
            content.invoke(index, composer, changed);
        }
    }

    public int size() {
        return count;
    }

    public Object getKey(int index) {
        Object key = keyOf != null ? keyOf.invoke(index) : null;
        // A null key, or no keyOf at all, falls back to the index itself; e.g. index 3 gives
        // Integer 3.
        return key != null ? key : Integer.valueOf(index);
    }

    public int indexOf(Object key) {
        if (indexByKey == null) {
            indexByKey = new HashMap<>();
            for (int i = 0; i < count; i++) {
                // When two indices share a key the later one wins, because put overwrites; e.g.
                // keys a, b, a map a to 2.
                indexByKey.put(getKey(i), i);
            }
        }
        Integer index = indexByKey.get(key);
        // An unknown key gives -1; a known one is unboxed to its index.
        return index == null ? -1 : index;
    }
}
