/*
 * A suspend lambda that runs a block under MutationLock. It records a Mutator for the caller's
 * job, passes it to tryMutateOrCancel, waits on the mutex, runs the block, and releases on every
 * exit. label records where a resume lands: 0 at the start, 1 after waiting for the mutex, 2 after
 * the block suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The coroutine of MutationLock.mutate (kind 3): takes the lock at the given priority, runs the
 * suspending block, and releases the lock however the block ends.
 */
public final class LockedTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final MutationPriority priority;
    public final MutationLock lock;
    public final Function1 block;
    public final int kind;
    private Object scope;
    private MutationLock.Mutator mutator;
    private int label;

    public LockedTask(MutationPriority priority, MutationLock lock, Function1 block, Continuation continuation, int kind) {
        super(2, continuation);
        this.priority = priority;
        this.lock = lock;
        this.block = block;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // Each invocation gets a new instance, with its own label and mutator, and the scope
        // stored for case 0.
        LockedTask task = new LockedTask(priority, lock, block, completion, kind);
        task.scope = value;
        return (Continuation) task;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {
        return ((LockedTask) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // The Job from the scope's context, which is null if there is none, goes with the
                // priority into the new Mutator.
                Job job = ((CoroutineScope) scope).getCoroutineContext().get(Job.Key);
                mutator = new MutationLock.Mutator(priority, job);
                lock.tryMutateOrCancel(mutator);
                // label is set before lock can suspend, so the resume lands in case 1.
                label = 1;
                if (lock.mutex.lock(null, this) == suspended) {
                    return suspended;
                }
            }
            // fall through: the lock is held
            case 1: {
                // After a real wait, result carries the outcome of the mutex wait, and a failure
                // rethrows before the block runs.
                if (label == 1) {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                // Set before the block is invoked, so a block that suspends resumes into case 2,
                // which releases.
                label = 2;
                Object value;
                try {
                    value = block.invoke(this);
                } catch (Throwable e) {
                    // A block that throws still clears the mutator slot and unlocks the mutex
                    // before the error propagates.
                    release();
                    throw e;
                }
                // A suspended block keeps the lock until it resumes this continuation in case 2.
                if (value == suspended) {
                    return suspended;
                }
                release();
                return value;
            }
            case 2: {
                // Release comes before a failed result is rethrown, so the lock is freed whether
                // the block succeeded or failed; on success, result is the block's value.
                release();
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private void release() {
        // current is cleared only if it still holds this mutator, so a newer mutator that took
        // over is left in place.
        lock.current.compareAndSet(mutator, null);
        lock.mutex.unlock(null);
    }
}
