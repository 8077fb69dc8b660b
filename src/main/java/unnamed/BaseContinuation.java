/*
 * Subclasses implement invokeSuspend as a state machine and, for suspend lambdas, one typed create
 * overload. The general create forms find that overload by reflection, and resumeRaw drives the
 * machine. Results flow down the completion links: each frame's outcome becomes the next frame's
 * input, until a frame suspends or a completion outside this hierarchy is resumed once. Context
 * comes from the completion, so every frame in a chain shares its root's context.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Base of every compiled suspend state machine (the names ContinuationImpl, BaseSuspendTask,
 * CoroutineLambda and SuspendBlock all extend it). It keeps the caller's continuation and, on
 * resume, runs invokeSuspend and hands a finished result up the chain of callers in a loop, so
 * deep chains do not grow the stack. The continuation aliases that callers name (TaskContinuation,
 * ContinuationHandle, ContinuationRef, ScrollContinuation, Completion, ContinuationLike, Resumable,
 * CoroutineContinuation) are all implemented here, so any state machine fits any of them.
 */
public abstract class BaseContinuation extends ContinuationBridge implements Continuation, CoroutineStackFrame, TaskContinuation,
        ContinuationHandle, ContinuationRef, ScrollContinuation, Completion, ContinuationLike, Resumable,
        CoroutineContinuation, ContinuationView {
    /**
     * The caller's continuation. It receives this frame's result and supplies its context, so a
     * null completion makes getContext throw.
     */
    public final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return this.completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) this.completion : null;
    }

    public Continuation create(Continuation completion) {
        // Packs the arguments into an array whose last slot is the completion; typedCreate relies
        // on that position.
        return typedCreate(new Object[]{completion});
    }

    public Continuation create(Object value, Continuation completion) {
        return typedCreate(new Object[]{value, completion});
    }

    // The overloads below are the parameter types that subclasses override create with. Each one
    // lands in the general form above, which in turn finds the one the subclass overrides.
    public TaskContinuation create(TaskContinuation completion) {
        return (TaskContinuation) create((Continuation) completion);
    }

    public TaskContinuation create(Object value, TaskContinuation completion) {
        return (TaskContinuation) create(value, (Continuation) completion);
    }

    public Completion create(Object value, Completion completion) {
        return (Completion) create(value, (Continuation) completion);
    }

    public ContinuationLike create(Object value, ContinuationLike completion) {
        return (ContinuationLike) create(value, (Continuation) completion);
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return (CoroutineContinuation) create(value, (Continuation) completion);
    }

    public ContinuationView create(Object value, ContinuationView completion) {
        return (ContinuationView) create(value, (Continuation) completion);
    }

    public Resumable create(Resumable completion) {
        return (Resumable) create((Continuation) completion);
    }

    public Resumable create(Object value, Resumable completion) {
        return (Resumable) create(value, (Continuation) completion);
    }

    /**
     * Calls the create overload that the concrete class declares for this many arguments. A
     * completion that is not of the overload's alias type is wrapped in an adapter that is.
     */
    private Continuation typedCreate(Object[] args) {
        // The walk stops before BaseContinuation, so only overloads declared in subclasses are
        // found, nearest class first.
        for (Class<?> c = getClass(); c != BaseContinuation.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] types = m.getParameterTypes();
                // Only a non-bridge create with the same argument count and an alias type, not
                // plain Continuation, as its last parameter qualifies. The first match is called.
                if (!m.getName().equals("create") || m.isBridge() || types.length != args.length
                        || types[types.length - 1] == Continuation.class) {
                    continue;
                }
                Object last = args[args.length - 1];
                // A completion already of the parameter's type is passed as is, and any other is
                // wrapped in an Adapter. A null completion is passed as null.
                if (last != null && !types[types.length - 1].isInstance(last)) {
                    args[args.length - 1] = new Adapter((Continuation) last);
                }
                try {
                    m.setAccessible(true);
                    return (Continuation) m.invoke(this, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // The overload's own unchecked exceptions and errors are rethrown unwrapped,
                    // so callers see what a direct call would throw. Checked exceptions are
                    // wrapped in IllegalStateException.
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached only when no subclass declares a qualifying overload. The message names the one-
        // or two-argument form by argument count.
        throw new UnsupportedOperationException(args.length == 1
                ? "create(Continuation) has not been overridden"
                : "create(Any?;Continuation) has not been overridden");
    }

    /**
     * Runs invokeSuspend and hands a finished result on to the caller (resumeWith, in
     * ContinuationBridge, turns a kotlin.Result failure from kotlinx or the Kotlin files into a
     * program Failure first), and a failure goes
     * out to a continuation of theirs as a kotlin.Result failure, so exceptions cross both ways.
     */
    @Override
    public final void resumeRaw(Object result) {
        BaseContinuation current = this;
        Object param = result;
        // A loop instead of recursion: resuming a chain of n finished frames uses one stack frame,
        // not n.
        while (true) {
            Continuation completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // A suspended frame will be resumed later by whatever it suspended on, so nothing
                // is passed up now.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                // A thrown exception becomes a Failure value and travels up the chain like a
                // normal result, so the caller's invokeSuspend receives it.
                outcome = new Failure(e);
            }
            if (completion instanceof BaseContinuation) {
                current = (BaseContinuation) completion;
                param = outcome;
            } else {
                // A continuation counts as foreign when its class name is outside this program's
                // package. Only foreign ones get a kotlin.Result failure; continuations in the
                // package get the Failure object itself. Successful outcomes go out unchanged
                // either way.
                boolean foreign = !completion.getClass().getName().startsWith("unnamed.");
                completion.resumeWith(foreign && outcome instanceof Failure
                        ? kotlin.ResultKt.createFailure(((Failure) outcome).exception) : outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }

    /** Gives a plain continuation the alias types that a create overload asks for. */
    static final class Adapter implements Continuation, TaskContinuation, ContinuationHandle, ContinuationRef,
            ScrollContinuation, Completion, ContinuationLike, Resumable, CoroutineContinuation, ContinuationView {
        final Continuation delegate;

        /**
         * Both Continuation methods forward to the delegate, which is all any alias type needs.
         */
        Adapter(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.delegate.resumeWith(result);
        }
    }
}
