/*
 * Runs one of two deferred jobs, chosen by which constructor built it. Kind 0 passes the code to
 * the holder's buffer through dispatch. Kind 1 works on a copy of a callback list: with code 1 it
 * marks each entry as loaded, and with any other code it resets each entry's status to UNSET.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;

    public InitCallbackRunner(BufferHolder holder, int i) {
        this.kind = 0;
        this.target = holder;
        this.code = i;
    }

    public InitCallbackRunner(List list, int i, Throwable th) {
        this.kind = 1;
        ReaderUiUtils3.checkNotNull(list, "initCallbacks cannot be null");
        // Because the list is copied, later changes to the caller's list don't change which
        // entries run visits.
        this.target = new ArrayList(list);
        this.code = i;
    }

    @Override
    public final void run() {
        int i = 0;
        int i2 = this.code;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Buffer2 buffer2 = ((BufferHolder) obj).buffer;
                // The buffer is read when run executes, so if the holder has no buffer at that
                // point nothing happens.
                if (buffer2 != null) {
                    buffer2.dispatch(i2);
                    return;
                }
                return;
            default:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                // code 1 marks every callback as initialized
                if (i2 == 1) {
                    while (i < size) {
                        Object obj2 = arrayList.get(i);
                        i++;
                        InitCallbackEntry entry = (InitCallbackEntry) obj2;
                        entry.loadedState.setValue(Boolean.TRUE);
                        // Both the loaded state and the status are updated, so code reading either
                        // one sees the entry as done.
                        entry.status.value = new BooleanState(true);
                    }
                    return;
                }
                while (i < size) {
                    Object obj3 = arrayList.get(i);
                    i++;
                    ((InitCallbackEntry) obj3).status.value = InitStates.UNSET;
                }
                return;
        }
    }
}
