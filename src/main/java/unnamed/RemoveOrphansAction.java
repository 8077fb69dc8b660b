/*
 * Collects the ids of the given ReaderChapter rows, except the synthetic orphan: rows built by
 * ReadingStatsLoader, stores that id list in one MutableState and then sets the other to true.
 * Both stage values run the same steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemoveOrphansAction implements Action {
    public final int stage;
    public final MutableState loading;
    public final List items;
    public final MutableState state;

    /**
     * The first MutableState argument becomes state, which receives the id list, and the second
     * becomes loading, which receives true.
     */
    public RemoveOrphansAction(List list, MutableState mutableState, MutableState mutableState2, int stage) {
        this.stage = stage;
        this.items = list;
        this.state = mutableState;
        this.loading = mutableState2;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (stage) {
            case 0:
                Iterable<ReaderChapter> iterable = items;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    ReaderChapter readerChapter = (ReaderChapter) obj;
                    String str = readerChapter.id;
                    // Orphan rows carry a key made from a tag rather than a mark's objectID, so
                    // they are left out of the id list.
                    if (!TextReplacer.startsWith(str, "orphan:", false)) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(ThreadUtils.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((ReaderChapter) it.next()).id);
                }
                // A new list is stored on every call, even when the ids are unchanged or items is
                // empty, in which case state gets an empty list.
                state.setValue(arrayList2);
                loading.setValue(true);
                return Unit.INSTANCE;
            default:
                Iterable<ReaderChapter> iterable2 = items;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : iterable2) {
                    ReaderChapter readerChapter2 = (ReaderChapter) obj2;
                    String str2 = readerChapter2.id;
                    if (!TextReplacer.startsWith(str2, "orphan:", false)) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList(ThreadUtils.collectionSizeOrDefault(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList4.add(((ReaderChapter) it2.next()).id);
                }
                state.setValue(arrayList4);
                loading.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
