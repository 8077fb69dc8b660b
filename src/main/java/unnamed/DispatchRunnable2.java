/*
 * Each branch of run casts receiver and argument to its own types. argument is the only mutable
 * field: the queue-draining branch replaces it with each task it polls, so the object carries its
 * place in the queue when it is parked and run again later.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Runnable with several behaviours selected by kind:
 * 0 completes a completer from a finished future, 1 resumes a typeface request,
 * 2 resumes a suspended call, 3 drains a task queue, 4 sets the browser session token,
 * 5 unlinks a messenger's death watcher, any other kind hands the receiver to a callback.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object receiver;
    public Object argument;

    /**
     * kind picks the branch of run; unlike the three-argument constructor, this one takes receiver
     * before argument.
     */
    public DispatchRunnable2(int kind, Object receiver, Object argument, boolean flag) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int n = kind;
        int i = 0;
        Object l0 = receiver;
        switch (n) {
            case 0: {
                Completer completer = (Completer) l0;
                ExecutingFuture future = (ExecutingFuture) argument;
                // A failed future with a known cause completes the completer at once, without
                // awaiting the result.
                if (future instanceof FutureFailure) {
                    Throwable throwable = ((FutureFailure) future).getCause();
                    if (throwable != null) {
                        completer.setException(throwable);
                        return;
                    }
                }
                Object obj;
                try {
                    // An ExecutionException from awaitResult is unwrapped so the completer gets
                    // the task's own cause; any other Throwable, errors included, is passed on as
                    // it is.
                    obj = ImageConverter.awaitResult(future);
                } catch (ExecutionException exception2) {
                    completer.setException(exception2.getCause());
                    return;
                } catch (Throwable exception3) {
                    completer.setException(exception3);
                    return;
                }
                completer.set(obj);
                return;
            }
            case 1: {
                TypefaceRequest fontFamilyResolverImpl = (TypefaceRequest) argument;
                Typeface typeface = (Typeface) l0;
                Buffer2 typefaceResult = (Buffer2) fontFamilyResolverImpl.buffer;
                // With a null buffer nothing is resumed and the typeface is dropped.
                if (typefaceResult != null) {
                    ((SuspendedCall) typefaceResult.continuation).resumeWith(typeface);
                }
                return;
            }
            case 2:
                ((SuspendedCall) argument).resumeUndispatched((ResultValue) l0);
                return;
            case 3: {
                ExecutionQueue executionQueue = (ExecutionQueue) l0;
                BaseDispatcher baseDispatcher = executionQueue.dispatcher;
                // after 16 tasks the queue goes back to the dispatcher when it asks for it
                do {
                    try {
                        ((Runnable) argument).run();
                    } catch (Throwable th) {
                        ErrorReporter.report(ScopeContext.tag, th);
                    }
                    Runnable runnable = executionQueue.pollTask();
                    if (runnable == null) {
                        return;
                    }
                    // The polled task is stored in argument before the loop test, so if the
                    // dispatcher parks this runnable it resumes at that task.
                    argument = runnable;
                } while (++i < 16 || !baseDispatcher.tryStop(executionQueue));
                baseDispatcher.park(executionQueue, this);
                return;
            }
            case 4: {
                BrowserServiceImpl browserImpl = (BrowserServiceImpl) l0;
                SessionToken token = (SessionToken) argument;
                ArrayList pendingExtras = (ArrayList) browserImpl.pendingRootExtras;
                // Bundles in the pending list get the session binder only when the token has one,
                // and the list is cleared either way, so they are not patched again.
                if (!pendingExtras.isEmpty()) {
                    IInterface extraBinder = token.getExtraBinder();
                    if (extraBinder != null) {
                        int size = pendingExtras.size();
                        while (i < size) {
                            Object extras = pendingExtras.get(i);
                            i++;
                            ((Bundle) extras).putBinder("extra_session_binder", extraBinder.asBinder());
                        }
                    }
                    pendingExtras.clear();
                }
                MediaBrowserService service = (FrameworkBrowserService) browserImpl.service;
                // The framework service receives the token's inner value only after the pending
                // bundles have been handled.
                service.setSessionToken(token.inner);
                return;
            }
            case 5: {
                // The only sender (MessageHandler, a client's disconnect) passes the service and the
                // client's Messenger as ApiClients (kinds 12 and 13). Removing the client's record
                // is enough: its death link (ConnectRequestTask) acts only while that record is
                // still registered.
                IBinder binder = ((Messenger) ((ApiClient) argument).getTarget()).getBinder();
                ((MediaSessionService2) ((ApiClient) l0).getTarget()).callbacks.remove(binder);
                return;
            }
            default:
                ((ValueSink) argument).accept(l0);
                return;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                // Kind 0 chains a holder carrying the completer onto a helper named after this
                // class, so the text shows which completer the task completes.
                CompositeHolder helper = new CompositeHolder(DispatchRunnable2.class.getSimpleName(), 24);
                Completer completer = (Completer) receiver;
                CompositeHolder holder = new CompositeHolder(23, false);
                ((CompositeHolder) helper.tail).tail = holder;
                helper.tail = holder;
                holder.value = completer;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    public DispatchRunnable2(Object argument, int kind, Object receiver) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }
}
