/*
 * Resumes or cancels every queued request's continuation. resumeAll resumes each with Unit, then
 * empties the list; cancelAll cancels each with the given exception, then warns if entries remain.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PendingRequests2 {
    public final RequestList requests;

    /**
     * An apiId of 1 backs the list with a Job2 array; any other value uses a RequestHolder array.
     */
    public PendingRequests2(int apiId) { switch (apiId) {
        case 1: requests = new RequestList(new Job2[16]); break;
        default: requests = new RequestList(new RequestHolder[16]); break;
    }}

    public void resumeAll() {
        RequestList list = requests;
        IndexRange range = ColorUtilsKt.rangeUntil(0, list.size);
        int index = range.first;
        int last = range.last;
        if (index <= last) {
            while (true) {
                // noinspection unchecked
                ((Continuation2<Object>) ((RequestHolder) list.items[index]).continuation).resumeWith(Unit.INSTANCE);
                // Breaking before the increment keeps the last index from being passed.
                if (index == last) break;
                index++;
            }
        }
        list.clear();
    }

    public void cancelAll(CancellationException ex) {
        // The continuations are copied first, so the cancel calls run over a fixed array.
        Continuation2[] conts = new Continuation2[requests.size];
        for (int i = 0; i < conts.length; i++) conts[i] = ((RequestHolder) requests.items[i]).continuation;
        for (Continuation2<?> continuation : conts) continuation.cancel(ex);
        if (requests.size != 0) Logger2.warn("uncancelled requests present");
    }
}
