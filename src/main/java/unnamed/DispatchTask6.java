/*
 * Runnable that stores a kind selector, a target, a payload and an int argument, and casts them
 * differently in each branch of run. Kinds 0 to 4 each have a case, and any other kind, including
 * the 5 set by the third constructor, falls through to a service callback. The result-sending
 * branch blocks on a future and maps failures to error codes before replying.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Pair;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchTask6 implements Runnable {
    /**
     * Selects the branch in run; it is set only through the constructors.
     */
    public final int kind;
    public final Object target;
    public final int intArg;
    public final Object payload;

    public void run() {
        switch (kind) {
            case 0: {
                ListenerHolder2 listenerHolder2 = (ListenerHolder2) target;
                listenerHolder2.handler.handle(intArg, payload);
                return;
            }
            case 1: {
                ResultPair p = (ResultPair) target;
                TransferListener tl = (TransferListener) payload;
                tl.onTaskProgress(p.first, p.second, intArg);
                return;
            }
            case 2: {
                CopyOnWriteArraySet csSet = (CopyOnWriteArraySet) target;
                ActionCallback act = (ActionCallback) payload;
                // Iterates a snapshot of the set. Each listener not yet released gets intArg added
                // to its flags (unless it is -1), is marked pendingFlush, and is passed to the
                // action.
                for (Listener2 listener2 : (CopyOnWriteArraySet<Listener2>) csSet) {
                    if (listener2.released) continue;
                    if (intArg != -1) {
                        listener2.flags.add(intArg);
                    }
                    listener2.pendingFlush = true;
                    act.invoke(listener2.listener);
                }
                return;
            }
            case 3: {
                Session session = (Session) target;
                Future future = (ResultFuture) payload;
                PlayerErrorInfo result;
                try {
                    // get blocks until the future completes.
                    result = (PlayerErrorInfo) future.get();
                    ContentComponents.checkNotNull(result, "SessionResult must not be null");
                }
                catch (CancellationException e) {
                    CloseUtils.logFailure("MCImplBase", e, "Session operation cancelled");
                    result = new PlayerErrorInfo(1);
                }
                catch (ExecutionException | InterruptedException e) {
                    CloseUtils.logFailure("MCImplBase", e, "Session operation failed");
                    result = new PlayerErrorInfo(-1);
                }
                RemoteCallback resultReceiver = session.remoteCallback;
                // With no remote callback, the result is dropped.
                if (resultReceiver != null) {
                    try {
                        resultReceiver.sendResult(session.clientId, this.intArg, result.toBundle());
                    }
                    catch (RemoteException e) {
                        CloseUtils.logMessage("MCImplBase", "Error in sending");
                    }
                    return;
                }
                return;
            }
            case 4: {
                EventDispatcher eventDispatcher = (EventDispatcher) target;
                Pair positionInfo = (Pair) payload;
                eventDispatcher.owner.listener.onEvent((Integer) positionInfo.first, (PeriodPosition) positionInfo.second, intArg);
                return;
            }
        }
        // Reached by every kind outside 0 to 4.
        ReaderListenForegroundService service = (ReaderListenForegroundService) this.target;
        String text = (String) this.payload;
        // A generation mismatch drops the result, so only the request whose generation matches
        // completes.
        if (this.intArg != service.generation) return;
        service.onSynthesisComplete(text);
    }

    /**
     * Argument order is target, intArg, payload, kind.
     */
    public DispatchTask6(Object object, int n, Object object2, int n2) {
        kind = n2;
        target = object;
        intArg = n;
        payload = object2;
    }

    /**
     * Same fields as the constructor above, with payload and intArg swapped in the argument order.
     */
    public DispatchTask6(Object object, Object object2, int n, int n2) {
        this.kind = n2;
        target = object;
        payload = object2;
        intArg = n;
    }

    public DispatchTask6(int n, ReaderListenForegroundService readerListenForegroundService, String string) {
        kind = 5;
        intArg = n;
        target = readerListenForegroundService;
        payload = string;
    }
}
