/*
 * Runs a job's life cycle with an Incomplete object as the mutable state until a final state
 * replaces it. Every change to Incomplete happens under synchronized(this). Handlers, child
 * notifications and hooks run after the lock is released, on copied lists. Cancellation goes down
 * through children and up through the parent handle. Completion sets completing, waits until every
 * child is complete, and then finishIfChildrenDone builds the final state once, releases the
 * parent link and runs the remaining handlers. Subclasses tune this through the hooks and by being
 * a Continuation or not.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The job state machine (kotlinx's JobSupport) under the program's name: a job is new or active,
 * then cancelling and/or completing, then complete with a final state (a value, or a
 * CompletedExceptionally). It is also the job element of a coroutine context, under JOB_KEY.
 *
 * Completing goes through tryMakeCompleting: it returns FileSourceOpener.DONE when the job was
 * already completing, HANDLED (ScopeFactory.WAITING_CHILDREN) when it waits for its children,
 * RETRY when the state read by the caller is stale, and otherwise the final state, which the
 * caller passes to afterCompletion. When the last child ends, the job completes by itself and
 * calls afterCompletion. Cancelling a job cancels its children; a child's failure cancels its
 * parent (through the parent handle kept in _parentHandle$volatile).
 *
 * Mutation happens under the job's lock; stateUpdater reads the state without it. Handlers run
 * outside the lock; an exception thrown by one is wrapped in a HandlerFailure and passed to
 * dispatchWith.
 */
public abstract class JobSupportBase implements Job, kotlin.coroutines.CoroutineContext.Element {
    /** The context key of jobs (the program's own key; kotlinx's jobs use Job.Key). */
    public static final JobKey JOB_KEY = new JobKey();

    /**
     * Built on the volatile state field for atomic access from outside; the code here reads and
     * writes the field directly.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobSupportBase.class, Object.class, "_state$volatile");

    /**
     * Holds an Incomplete until finishIfChildrenDone stores the final state, and it never goes
     * back to an Incomplete.
     */
    private volatile Object _state$volatile;
    /** The handle that links this job to its parent (a ParentHandle), null for a root job. */
    volatile Object _parentHandle$volatile;

    /**
     * The key type of JOB_KEY: a Kotlin context key and the program's ContextKey and CtxKey at once
     * (CtxKey.JOB is JOB_KEY, so both kinds of context find a job under one key).
     */
    public static final class JobKey implements ContextKey, CtxKey, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
        JobKey() {
        }

        @Override
        public String toString() {
            return "Job";
        }
    }

    /** The state of a job that has not completed yet; mutated under the job's lock. */
    static final class Incomplete {
        /**
         * false only for a lazy job that has not started; start, cancelling and completing all set
         * it.
         */
        boolean active;
        boolean completing;
        boolean cancelling;
        /**
         * Set once the final state has been built, so a later finishIfChildrenDone call, for
         * example from another child's ChildDone, does nothing.
         */
        boolean finalized;
        /**
         * The first failure. Later, different failures that are not cancellations go to suppressed
         * and are attached to it at completion.
         */
        Throwable rootCause;
        final List<Throwable> suppressed = new ArrayList<>();
        /**
         * The update tryMakeCompleting received; it becomes the final state when no failure has
         * been recorded.
         */
        Object proposed;
        final List<HandlerNode> handlers = new ArrayList<>();
        final List<ChildNode> children = new ArrayList<>();

        Incomplete(boolean active) {
            this.active = active;
        }

        @Override
        public String toString() {
            // Cancelling is reported before completing, since a failed completion sets both.
            if (cancelling) {
                return "Cancelling";
            }
            if (completing) {
                return "Completing";
            }
            return active ? "Active" : "New";
        }
    }

    /** A completion handler; the handle removes it. */
    final class HandlerNode implements Callback3 {
        final Function1 handler;
        /**
         * When true, the node is taken out and run as soon as cancelling starts; otherwise it
         * waits for the final state.
         */
        final boolean onCancelling;

        HandlerNode(Function1 handler, boolean onCancelling) {
            this.handler = handler;
            this.onCancelling = onCancelling;
        }

        @Override
        public void invoke() {
            // Removal only affects a job that is still incomplete; after completion, invoking the
            // node does nothing.
            removeHandler(this);
        }
    }

    /**
     * The link from this (parent) job to a child: the child reports failures through it and
     * disposes it when done; the parent cancels the child through it.
     */
    final class ChildNode implements ParentHandle, ParentLinkNode {
        /**
         * Parent cancellation reaches this job through its parentCancelled.
         */
        final JobSupportBase child;

        @Override
        public JobSupportBase getJob() {
            return JobSupportBase.this;
        }

        ChildNode(JobSupportBase child) {
            this.child = child;
        }

        @Override
        public void invoke() {
            // The child invokes this when it finishes, through its parent handle in
            // finishIfChildrenDone, so the parent stops tracking it.
            removeChild(this);
        }

        @Override
        public boolean handlesFailure(Throwable cause) {
            // childCancelled answers true, so the child marks its failure handled and does not
            // report it again.
            return childCancelled(cause);
        }

        @Override
        public CoroutineJob getParent() {
            Object parent = JobSupportBase.this;
            // Null when this parent is not a CoroutineJob.
            return parent instanceof CoroutineJob ? (CoroutineJob) parent : null;
        }
    }

    public JobSupportBase(boolean active) {
        // With active false the job stays lazy until start, cancel or completion.
        this._state$volatile = new Incomplete(active);
    }

    // ---- context element

    @Override
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return JOB_KEY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        // Keys are compared by identity, so only JOB_KEY finds this job; any other key gives null.
        return key == JOB_KEY ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        // Folds in just this element, as a context with one element.
        return operation.invoke(initial, this);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        // Uses the standard default, where an element of the added context replaces one with the
        // same key.
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        // Removing the job key leaves an empty context, since the job is the only element.
        return key == JOB_KEY ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    /** The context this job belongs to; a plain job is a context of its own. */
    public CoroutineContext getParentContext() {
        return CoroutineContext.of(this);
    }

    // ---- hooks

    /** Called with the final state once the job has completed (by the completing caller or the last child). */
    public void afterCompletion(Object state) {
    }

    /** Called with the final state just before the completion handlers run (onCompletionInternal). */
    public void handleResult(Object state) {
    }

    /** Called when a lazily started job is started. */
    protected void onStart() {
    }

    /** Reports an exception thrown by a completion handler; by default it is thrown. */
    public void dispatchWith(HandlerFailure failure) {
        // The thrown HandlerFailure propagates out of whichever call ran the handlers, such as
        // cancel or a completing call.
        throw failure;
    }

    /** The message of the cancellation exception made when the job is cancelled without a cause. */
    public String describeCancellation() {
        return "Job was cancelled";
    }

    /**
     * Handles a failure that no parent took (a root coroutine reports it to its exception
     * handler); true when it was handled. Plain jobs keep it in their state.
     */
    protected boolean handleJobException(Throwable exception) {
        // Returning true marks the final failure handled in finishIfChildrenDone.
        return false;
    }

    /**
     * Whether cancelling completes the job at once. A job with no body (Job(),
     * CompletableDeferred) does; a coroutine waits until its body has ended.
     */
    /** Whether this job takes care of failures itself (kotlinx handlesException): true but for DetachedNode. */
    public boolean isDetached() {
        return true;
    }

    protected boolean completesOnCancel() {
        // Any Continuation answers false, so cancelImpl only moves it to cancelling and its body
        // must complete it; other jobs complete at once as failed.
        return !(this instanceof Continuation);
    }

    // ---- parent

    /** Links this job to parent (none when null): cancelled with it, and reporting failures to it. */
    public final void initParentJob(Job parent) {
        if (parent == null) {
            // A root job stores EmptyHandle, so cancelParent treats its failures as not handled by
            // any parent.
            JobFields.parentHandle.set(this, EmptyHandle.INSTANCE);
            return;
        }
        // The parent is started first, so attaching a child to a lazy parent activates the parent.
        parent.start();
        ParentAwareJob handle = parent.attachChild(this);
        JobFields.parentHandle.set(this, handle);
        // If this job has already completed, possibly through parentCancelled during attachChild,
        // the new link is released and replaced by EmptyHandle.
        if (!(_state$volatile instanceof Incomplete)) {
            handle.invoke();
            JobFields.parentHandle.set(this, EmptyHandle.INSTANCE);
        }
    }

    private ParentAwareJob parentHandle() {
        // The field is null until initParentJob stores a handle.
        return (ParentAwareJob) _parentHandle$volatile;
    }

    // ---- state

    public final Object getState() {
        return _state$volatile;
    }

    @Override
    public boolean isActive() {
        Object state = _state$volatile;
        // A new lazy job and a cancelling job both answer false, while a completing job that has
        // not failed answers true.
        return state instanceof Incomplete && ((Incomplete) state).active && !((Incomplete) state).cancelling;
    }

    public final boolean isCompleted() {
        return !(_state$volatile instanceof Incomplete);
    }

    public final boolean isCancelled() {
        Object state = _state$volatile;
        // Any CompletedExceptionally counts, so a job that completed with an error also reports
        // itself as cancelled.
        return state instanceof CompletedExceptionally
                || (state instanceof Incomplete && ((Incomplete) state).cancelling);
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            Object state = _state$volatile;
            // Only a new job starts. A second call, or a call on a finished job, returns false
            // without calling onStart.
            if (!(state instanceof Incomplete) || ((Incomplete) state).active) {
                return false;
            }
            ((Incomplete) state).active = true;
        }
        // onStart runs after the lock is released, and once per job.
        onStart();
        return true;
    }

    /** The exception of a failed or cancelled job, or null (the completion cause handlers receive). */
    public final Throwable completionCause() {
        Object state = _state$volatile;
        if (state instanceof Incomplete) {
            // While the job is incomplete, the root cause stays null until cancelling begins.
            return ((Incomplete) state).rootCause;
        }
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    @Override
    public final CancellationException getCancellationException() {
        Object state = _state$volatile;
        Throwable cause;
        if (state instanceof Incomplete) {
            cause = ((Incomplete) state).rootCause;
            // A new job, an active one, or one completing without failure has no cause to report
            // yet.
            if (cause == null) {
                throw new IllegalStateException("Job is still new or active: " + this);
            }
            return toCancellation(cause, describeCancellation());
        }
        if (state instanceof CompletedExceptionally) {
            return toCancellation(((CompletedExceptionally) state).cause, describeCancellation());
        }
        // A normal completion has no cause, so a new exception named after the class is made
        // instead.
        return new CancellationException(getClass().getSimpleName() + " has completed normally");
    }

    private static CancellationException toCancellation(Throwable cause, String message) {
        // A cancellation is returned as is; any other cause is wrapped with the job's message and
        // chained as the wrapper's cause.
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    // ---- handlers

    @Override
    public final Callback3 invokeOnCompletion(Function1 handler) {
        // This form waits for the final state and runs the handler at once when the job is already
        // complete.
        return invokeOnCompletion(false, true, handler);
    }

    @Override
    public final Callback3 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler) {
        // The cast needs CompletionCallback to also be a Function1.
        return invokeOnCompletion(onCancelling, invokeImmediately, (Function1) handler);
    }

    /**
     * Registers handler to run with the failure (or null) when the job completes, or as soon as
     * it starts cancelling when onCancelling. When that has already happened, it runs now if
     * invokeImmediately, and the handle returned is EmptyHandle.
     */
    public final Callback3 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        Throwable runWith;
        synchronized (this) {
            Object state = _state$volatile;
            if (state instanceof Incomplete) {
                Incomplete incomplete = (Incomplete) state;
                // A cancelling job still queues handlers that wait for completion; only
                // onCancelling handlers on a cancelling job run at once, with the root cause.
                if (!(onCancelling && incomplete.cancelling)) {
                    HandlerNode node = new HandlerNode(handler, onCancelling);
                    incomplete.handlers.add(node);
                    return node;
                }
                runWith = incomplete.rootCause;
            } else {
                runWith = state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
            }
        }
        if (invokeImmediately) {
            // The handler runs after the lock is released, with null for a normal final state.
            handler.invoke(runWith);
        }
        // EmptyHandle tells callers such as join that the handler was not queued.
        return EmptyHandle.INSTANCE;
    }

    final void removeHandler(HandlerNode node) {
        synchronized (this) {
            Object state = _state$volatile;
            // Once the job is complete, the state is no longer an Incomplete, so removal is
            // skipped.
            if (state instanceof Incomplete) {
                ((Incomplete) state).handlers.remove(node);
            }
        }
    }

    private void runHandlers(List<HandlerNode> nodes, Throwable cause) {
        HandlerFailure failure = null;
        // Every handler runs even when an earlier one throws. The first exception becomes the
        // HandlerFailure, and later ones are added to it as suppressed.
        for (HandlerNode node : nodes) {
            try {
                node.handler.invoke(cause);
            } catch (Throwable thrown) {
                if (failure == null) {
                    failure = new HandlerFailure("Exception in completion handler " + node.handler + " for " + this, thrown);
                } else {
                    failure.addSuppressed(thrown);
                }
            }
        }
        if (failure != null) {
            // The failure is reported only after all handlers have run.
            dispatchWith(failure);
        }
    }

    // ---- join

    /** Waits until the job has completed; returns Unit at once when it has, else the suspended marker. */
    @Override
    public final Object join(Continuation2 continuation) {
        if (isCompleted()) {
            return Unit.INSTANCE;
        }
        // Joining a lazy job starts it.
        start();
        final Continuation waiter = continuation;
        // invokeImmediately is false, so when the job finishes in between, the handler does not
        // run and EmptyHandle comes back instead.
        Callback3 handle = invokeOnCompletion(false, false, new Function1() {
            @Override
            public Object invoke(Object cause) {
                // The waiter is resumed with Unit whatever the cause, so join does not throw for a
                // failed job.
                waiter.resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        });
        // EmptyHandle: the job completed before the handler could be added.
        return handle == EmptyHandle.INSTANCE ? Unit.INSTANCE : CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    // ---- children

    @Override
    public final ParentAwareJob attachChild(JobSupportBase child) {
        ChildNode node = new ChildNode(child);
        Throwable cancelCause = null;
        boolean attached = false;
        synchronized (this) {
            Object state = _state$volatile;
            if (state instanceof Incomplete) {
                Incomplete incomplete = (Incomplete) state;
                // A cancelling parent does not take the child; after the lock is released, the
                // child is cancelled with the root cause.
                if (incomplete.cancelling) {
                    cancelCause = incomplete.rootCause;
                } else {
                    incomplete.children.add(node);
                    attached = true;
                }
                // A parent that is already completing must also hear when this late child ends;
                // otherwise finishIfChildrenDone would not be tried again for it.
                if (attached && incomplete.completing) {
                    child.invokeOnCompletion(false, false, new ChildDone());
                }
            } else {
                // A completed parent passes its failure, or null for a normal end, and with null
                // the child is left alone.
                cancelCause = completionCause();
            }
        }
        if (!attached) {
            if (cancelCause != null) {
                child.parentCancelled(cancelCause);
            }
            // EmptyHandle means there is no link, so the child's failures are not reported to this
            // job.
            return EmptyHandle.INSTANCE;
        }
        return node;
    }

    final void removeChild(ChildNode node) {
        synchronized (this) {
            Object state = _state$volatile;
            if (state instanceof Incomplete) {
                ((Incomplete) state).children.remove(node);
            }
        }
    }

    /**
     * The parent was cancelled with cause: this job is cancelled too, with a cancellation whose
     * cause is the parent's failure (so the failure is not reported back up as the child's own).
     */
    public final void parentCancelled(Throwable cause) {
        // E.g. an IOException from the parent becomes a CancellationException "Parent job is
        // Cancelling" with the IOException as its cause; as a cancellation, cancelParent does not
        // send it back up.
        if (!(cause instanceof CancellationException)) {
            CancellationException cancellation = new CancellationException("Parent job is Cancelling");
            cancellation.initCause(cause);
            cause = cancellation;
        }
        cancelImpl(cause);
    }

    /**
     * A child was cancelled with cause: a plain cancellation stays with the child, any other
     * failure cancels this job. True when this job takes care of the failure.
     */
    public boolean childCancelled(Throwable cause) {
        // Both paths answer true, so the child treats its failure as handled and does not pass it
        // to handleJobException.
        if (cause instanceof CancellationException) {
            return true;
        }
        cancelImpl(cause);
        return true;
    }

    /** Runs when a child this completing job waits for has completed. */
    final class ChildDone implements Function1 {
        @Override
        public Object invoke(Object cause) {
            // Each child that finishes triggers a check, and only the last one finds every child
            // complete.
            continueCompleting();
            return Unit.INSTANCE;
        }
    }

    // ---- cancellation

    @Override
    public final void cancel(CancellationException cause) {
        // A null cause becomes a CancellationException with describeCancellation's message, so a
        // plain cancel never counts as a failure.
        cancelImpl(cause != null ? cause : new CancellationException(describeCancellation()));
    }

    /** Cancels the job with cause; false when it had already completed. */
    public final boolean cancelImpl(Throwable cause) {
        // A job without a body completes at once as a failure that carries cause.
        if (completesOnCancel()) {
            Object state;
            // RETRY means the state changed between the read and the lock, so the loop reads it
            // again.
            do {
                state = tryMakeCompleting(_state$volatile, new CompletedExceptionally(cause, false));
            } while (state == FileSourceOpener.RETRY);
            // DONE means the job is already completing or complete; then only the cancelling step
            // is tried, and it returns false for a completed job.
            if (state == FileSourceOpener.DONE) {
                return makeCancelling(cause);
            }
            // HANDLED means children are still running and the last of them will finish the job;
            // otherwise the final state is already set, and afterCompletion receives it here.
            if (state != FileSourceOpener.HANDLED) {
                afterCompletion(state);
            }
            return true;
        }
        return makeCancelling(cause);
    }

    /** Moves an incomplete job to cancelling and notifies its children, handlers and parent. */
    private boolean makeCancelling(Throwable cause) {
        List<HandlerNode> notify = new ArrayList<>();
        List<ChildNode> children;
        synchronized (this) {
            Object state = _state$volatile;
            if (!(state instanceof Incomplete)) {
                return false;
            }
            Incomplete incomplete = (Incomplete) state;
            // A second cancellation keeps the first root cause; a different failure that is not a
            // cancellation is kept as suppressed.
            if (incomplete.cancelling) {
                if (cause != incomplete.rootCause && !(cause instanceof CancellationException)) {
                    incomplete.suppressed.add(cause);
                }
                return true;
            }
            incomplete.cancelling = true;
            // Cancelling also activates a new lazy job; isActive then answers false only because
            // cancelling is set.
            incomplete.active = true;
            incomplete.rootCause = cause;
            for (HandlerNode node : incomplete.handlers) {
                if (node.onCancelling) {
                    notify.add(node);
                }
            }
            // onCancelling handlers are removed before they run, so each fires once, while
            // completion handlers stay queued for the final state.
            incomplete.handlers.removeAll(notify);
            // The child list is copied so children can be cancelled outside the lock while the
            // parent's list keeps changing.
            children = new ArrayList<>(incomplete.children);
        }
        notifyCancelling(cause, notify, children);
        return true;
    }

    private void notifyCancelling(Throwable cause, List<HandlerNode> handlers, List<ChildNode> children) {
        // The order is children first, then this job's onCancelling handlers, then the parent.
        for (ChildNode child : children) {
            child.child.parentCancelled(cause);
        }
        runHandlers(handlers, cause);
        cancelParent(cause);
    }

    /** Tells the parent about a failure; true when the parent (or no one needs to) handles it. */
    private boolean cancelParent(Throwable cause) {
        // A cancellation never goes up; it counts as handled without involving the parent.
        if (cause instanceof CancellationException) {
            return true;
        }
        ParentAwareJob parent = parentHandle();
        if (parent == null || parent == EmptyHandle.INSTANCE) {
            // Answers false for a root job, so finishIfChildrenDone falls back to
            // handleJobException.
            return false;
        }
        return parent.handlesFailure(cause);
    }

    // ---- completion

    /**
     * Completes the job with proposedUpdate once (AbstractCoroutine's result): returns the final
     * state or WAITING_CHILDREN; throws when the job was already completing.
     */
    public final Object makeCompletingOnce(Object proposedUpdate) {
        while (true) {
            // The state is read again on every try, so a RETRY caused by a concurrent change loops
            // until the answer is definite.
            Object state = tryMakeCompleting(_state$volatile, proposedUpdate);
            if (state == FileSourceOpener.DONE) {
                // The proposed failure's cause, if any, becomes the cause of this exception.
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposedUpdate,
                        proposedUpdate instanceof CompletedExceptionally ? ((CompletedExceptionally) proposedUpdate).cause : null);
            }
            if (state != FileSourceOpener.RETRY) {
                return state;
            }
        }
    }

    /**
     * One completing step from state (as the caller read it) with proposedUpdate: DONE when the
     * job is already completing or complete, RETRY when state is stale, HANDLED when children are
     * still running, else the final state.
     */
    public final Object tryMakeCompleting(Object state, Object proposedUpdate) {
        Throwable newCause = null;
        List<HandlerNode> notify = new ArrayList<>();
        List<ChildNode> cancelChildren = null;
        boolean waiting = false;
        synchronized (this) {
            // Compares by identity with the state the caller read; a mismatch means the caller
            // must read again.
            if (_state$volatile != state) {
                return FileSourceOpener.RETRY;
            }
            if (!(state instanceof Incomplete)) {
                return FileSourceOpener.DONE;
            }
            Incomplete incomplete = (Incomplete) state;
            // A second completion is refused, so only the first proposed update is kept.
            if (incomplete.completing) {
                return FileSourceOpener.DONE;
            }
            incomplete.completing = true;
            // Completing a new lazy job also activates it.
            incomplete.active = true;
            incomplete.proposed = proposedUpdate;
            // E.g. completing an uncancelled job with CompletedExceptionally(IOException) makes it
            // cancelling with the IOException as root cause, and then notifies the job's children,
            // handlers and parent the same way makeCancelling does.
            if (proposedUpdate instanceof CompletedExceptionally) {
                Throwable cause = ((CompletedExceptionally) proposedUpdate).cause;
                if (!incomplete.cancelling) {
                    incomplete.cancelling = true;
                    incomplete.rootCause = cause;
                    newCause = cause;
                    for (HandlerNode node : incomplete.handlers) {
                        if (node.onCancelling) {
                            notify.add(node);
                        }
                    }
                    incomplete.handlers.removeAll(notify);
                    cancelChildren = new ArrayList<>(incomplete.children);
                } else if (cause != incomplete.rootCause && !(cause instanceof CancellationException)) {
                    incomplete.suppressed.add(cause);
                }
            }
            // This only scans the children; waiting on them starts after the lock is released.
            for (ChildNode child : incomplete.children) {
                if (!child.child.isCompleted()) {
                    waiting = true;
                }
            }
        }
        // Notifying first lets the children start cancelling before the job waits on them.
        if (newCause != null) {
            notifyCancelling(newCause, notify, cancelChildren);
        }
        if (waiting) {
            List<ChildNode> children;
            synchronized (this) {
                // The children are read again under the lock, since notifications may have changed
                // the list in between.
                children = new ArrayList<>(((Incomplete) state).children);
            }
            for (ChildNode child : children) {
                // Every child gets a ChildDone, including ones already complete; for those,
                // invokeImmediately false means nothing runs.
                child.child.invokeOnCompletion(false, false, new ChildDone());
            }
            // A child may have ended before its handler was added; check again.
            Object finalState = finishIfChildrenDone((Incomplete) state);
            return finalState != null ? finalState : FileSourceOpener.HANDLED;
        }
        // With no running child, the final state is built now, unless another call got there
        // first, in which case the answer is HANDLED.
        Object finalState = finishIfChildrenDone((Incomplete) state);
        return finalState != null ? finalState : FileSourceOpener.HANDLED;
    }

    /** Called when a child ends: completes the job once all children have ended. */
    final void continueCompleting() {
        Object state = _state$volatile;
        // A job that has already completed ignores late notifications from children.
        if (!(state instanceof Incomplete)) {
            return;
        }
        Object finalState = finishIfChildrenDone((Incomplete) state);
        if (finalState != null) {
            // Here the last child, not the original completing caller, hands the final state to
            // afterCompletion.
            afterCompletion(finalState);
        }
    }

    /** The final state when the completing job has no running child left (it is then set), else null. */
    private Object finishIfChildrenDone(Incomplete incomplete) {
        Object finalState;
        Throwable cause;
        List<HandlerNode> handlers;
        synchronized (this) {
            // These checks run under the lock, so only one caller sets finalized and builds the
            // final state.
            if (_state$volatile != incomplete || incomplete.finalized || !incomplete.completing) {
                return null;
            }
            for (ChildNode child : incomplete.children) {
                if (!child.child.isCompleted()) {
                    return null;
                }
            }
            incomplete.finalized = true;
            Object proposed = incomplete.proposed;
            cause = incomplete.rootCause;
            if (cause == null && proposed instanceof CompletedExceptionally) {
                cause = ((CompletedExceptionally) proposed).cause;
            }
            if (cause == null) {
                finalState = proposed;
            } else {
                // Suppressed failures are attached to the root cause, skipping the cause itself;
                // e.g. root A with suppressed B gives A carrying B as suppressed.
                for (Throwable other : incomplete.suppressed) {
                    if (other != cause) {
                        cause.addSuppressed(other);
                    }
                }
                // The proposed update is reused when it already carries the root cause; otherwise
                // a new CompletedExceptionally wraps it. E.g. a normal result proposed after
                // cancellation becomes a failure.
                finalState = proposed instanceof CompletedExceptionally && ((CompletedExceptionally) proposed).cause == cause
                        ? proposed : new CompletedExceptionally(cause, false);
            }
            // Handlers still queued are copied to run after the lock; onCancelling handlers that
            // already fired were removed earlier.
            handlers = new ArrayList<>(incomplete.handlers);
        }
        // The failure is marked handled when it is a cancellation, when the parent accepts it, or
        // when handleJobException does. handleJobException is only asked when the parent declines.
        if (cause != null && (cause instanceof CancellationException || cancelParent(cause) || handleJobException(cause))) {
            CompletedExceptionally.handledUpdater.set(finalState, 1);
        }
        // The final state is published before the hooks run, so isCompleted is already true inside
        // handleResult and the handlers.
        _state$volatile = finalState;
        handleResult(finalState);
        ParentAwareJob parent = parentHandle();
        // Releasing the link removes this child from the parent's list, and EmptyHandle then takes
        // the link's place.
        if (parent != null) {
            parent.invoke();
            JobFields.parentHandle.set(this, EmptyHandle.INSTANCE);
        }
        // Handlers receive the root cause, or null for a normal result.
        runHandlers(handlers, cause);
        return finalState;
    }

    @Override
    public String toString() {
        // E.g. a running job prints its simple class name, then {Active}, then @ and the identity
        // hash in hex.
        return getClass().getSimpleName() + "{" + _state$volatile + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
