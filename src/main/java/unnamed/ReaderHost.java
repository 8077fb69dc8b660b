/*
 * A mutable holder of one callback with two constructors; the no-argument one keeps the default
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The holder of the reader's start callback (inferred from its users): DelayedStarter reads
 * onStart when it runs and calls it with its coroutine scope, a Toggle built from its interval
 * and itself as the continuation; ComposableLambda4 (variant 6) hands the host to the reader's
 * action bar. The callback can be replaced at any time; the one held when a start runs is used.
 * Until one is set, a start does nothing and completes at once.
 */
public final class ReaderHost {
    /**
     * The default ignores its three arguments and returns Unit directly, without using the
     * continuation.
     */
    public Function3<Object, Object, Object, Object> onStart = (scope, toggle, continuation) -> kotlin.Unit.INSTANCE;

    public ReaderHost() {
    }

    /**
     * Takes onStart as given, with no null check.
     */
    public ReaderHost(Function3<Object, Object, Object, Object> onStart) {
        this.onStart = onStart;
    }

    public final Function3<Object, Object, Object, Object> getOnStart() {
        return this.onStart;
    }

    public final void setOnStart(Function3<Object, Object, Object, Object> onStart) {
        this.onStart = onStart;
    }
}
