package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Another name for the collection helpers (CollectionUtils2, which it extends: toSet, toList,
 * sortedWith, plus, distinct). K0 is firstOrNull and F0 drop (count first), under their compiled
 * names; plusElement gives an ArrayList; asSequence is a sequence over an iterable's items.
 */
public abstract class CollectionsKt extends CollectionUtils2 {
    public static Object K0(List items) {
        return firstOrNull(items);
    }

    public static List F0(int n, List items) {
        return drop(n, items);
    }

    public static ArrayList plusElement(Collection items, Object element) {
        ArrayList out = new ArrayList(items);
        out.add(element);
        return out;
    }

    public static LineSequence asSequence(Iterable items) {
        return new LineSequence() {
            @Override
            public Iterator iterator() {
                return items.iterator();
            }
        };
    }
}
