/*
 * Bundles loosely typed slots (target, extra, handler, continuation, format, context) whose
 * meaning depends on which constructor set kind. Its own logic is a locked work queue and an event
 * hand-off. post adds work under the object's monitor. flush copies and empties the queue under
 * that same monitor, then runs the copy outside it. dispatch forwards an int code to target,
 * either directly or through an Android Handler. autofillManager and compute read target as
 * whatever their callers stored there.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A small holder that several callers use for different things (R8 merged them; kind tells which):
 * an event dispatcher of a renderer (handler and the listener it posts to, target), the result
 * holder of a suspended typeface request (continuation), a format holder that a sample stream
 * fills (format), a view's content capture session with its view (kind 3) and a wrapped frame
 * source (kind 17), and the book store helpers that work on the app's database (context and
 * repository or database). Work queued with post is batched and run together by flush; dispatch
 * hands an event code to the target when it is a ValueCallback3.
 */
public final class Buffer2 {
    public final int kind;
    public Object target;
    public Object extra;
    public Object handler;
    public Object continuation;
    public Object format;
    public final Context context;
    /**
     * Guarded by this object's monitor: post and flush both lock on it, and flush never runs work
     * while holding it.
     */
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * context is left null here, so only the two book store constructors ever set it.
     */
    public Buffer2(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.context = null;
    }

    /** A book store helper over the app's database. */
    public Buffer2(Context context, BookDatabase database) {
        // Kind 0 stores the BookDatabase in target; compute casts target to BookRepository, so it
        // needs the kind 1 form.
        this.kind = 0;
        this.context = context;
        this.target = database;
    }

    /** A book store helper over the book repository. */
    public Buffer2(Context context, BookRepository repository) {
        this.kind = 1;
        this.context = context;
        this.target = repository;
    }

    /** An event dispatcher that posts to listener on handler's thread. */
    public Buffer2(Handler handler, Object listener) {
        // Kind 2: dispatch later reads handler and target, posting to the listener when handler is
        // an Android Handler.
        this.kind = 2;
        this.context = null;
        this.handler = handler;
        this.target = listener;
    }

    /** The autofill manager of the view this holder serves (target, or the view's context). */
    public AutofillManager autofillManager() {
        // A manager stored directly in target wins. Otherwise the view comes from target or extra,
        // and that view's context supplies the system service.
        if (target instanceof AutofillManager) {
            return (AutofillManager) target;
        }
        // If target is not a View, extra must be one: a non-View extra makes the cast throw
        // ClassCastException, and a null extra fails at getContext.
        View view = (View) (target instanceof View ? target : extra);
        return view.getContext().getSystemService(AutofillManager.class);
    }

    /** Counts the books the repository holds. */
    public static int compute(Buffer2 helper) {
        // Passes null to getFiles and counts the list it returns; helper must be the kind 1 form
        // or the cast throws.
        return ((BookRepository) helper.target).getFiles(null).size();
    }

    /** Queues work to run on the next flush. */
    public synchronized void post(Runnable work) {
        pending.add(work);
    }

    /** Runs every queued piece of work, in order, and empties the queue. */
    public void flush() {
        List<Runnable> batch;
        synchronized (this) {
            // Returns before allocating a copy when nothing is queued.
            if (pending.isEmpty()) {
                return;
            }
            // Working from a copy lets work call post again: new work lands in the emptied queue
            // for the next flush instead of altering the list being looped over.
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable work : batch) {
            work.run();
        }
    }

    /** Hands an event code to the target (on the handler's thread when there is one). */
    public void dispatch(int code) {
        // Any other target, null included, drops the code without a call.
        if (!(target instanceof ValueCallback3)) {
            return;
        }
        ValueCallback3 callback = (ValueCallback3) target;
        // With a Handler the callback runs later on that handler's thread, so dispatch returns
        // before delivery; without one it runs on the caller's thread.
        if (handler instanceof Handler) {
            ((Handler) handler).post(() -> callback.invoke(code));
        } else {
            callback.invoke(code);
        }
    }
}
