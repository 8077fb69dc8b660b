/*
 * Delivers a result to a wrapped continuation using a volatile int decision flag that every thread
 * changes through one shared atomic field updater. With the flag at 0 the result is only recorded
 * by moving the flag to 2. At 1 the result is converted to a result value and resumed on the
 * intercepted delegate. Any other flag value throws "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DispatchingCoroutine extends DelegatingCoroutine {
    public static final AtomicIntegerFieldUpdater decisionUpdater;
    private volatile int _decision$volatile = 0;

    static {
        decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DispatchingCoroutine.class, "_decision$volatile");
    }

    public DispatchingCoroutine(CoroutineContinuation delegate, ExecutionContext context) {
        super(delegate, context);
    }

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object obj) {
        // A result arriving before suspension is only marked; after suspension it is dispatched.
        while (true) {
            int i = this._decision$volatile;
            if (i == 0) {
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = decisionUpdater;
                // If another thread changes the flag first, the compare-and-set fails and the loop
                // rereads the flag and takes the branch for its new value.
                if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 2)) {
                    return;
                }
            } else if (i == 1) {
                DispatchedResumption.resume(InterceptionUtils.intercepted(this.delegate), TextLayoutUtils.toResult(obj));
                return;
            } else {
                IllegalStateKt.throwIllegalState("Already resumed");
                return;
            }
        }
    }
}
