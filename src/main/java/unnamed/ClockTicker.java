/*
 * Runs as a coroutine body. Each launch calls invoke, which builds a fresh ClockTicker with the
 * same state and variant through create and starts it with invokeSuspend. label is the resume
 * point: 0 on first entry, where one suspend function chosen by variant is called with this
 * instance as its continuation, and 1 when that function resumes it after suspending. The
 * MutableState is handed unchanged to whichever function runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The effect coroutines of the reader's footer, by variant, each running one suspend function of
 * ClockTicker.kt on state: 0 the clock (the "HH:mm" text refreshed at every full minute, for as
 * long as the effect runs), 1 ClockTickerFlash and 2 ClockTickerBlink (set the flag after a short
 * delay).
 */
public final class ClockTicker extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final androidx.compose.runtime.MutableState state;
    public final int variant;
    private int label;

    public ClockTicker(androidx.compose.runtime.MutableState state, Continuation continuation, int variant) {
        super(2, continuation);
        this.state = state;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ClockTicker(state, completion, variant);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {
        return ((ClockTicker) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                // A failed result at the first entry is rethrown before any work starts.
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call, so that when the suspended function resumes this coroutine
                // it lands in case 1 instead of starting the function again.
                label = 1;
                Object value;
                switch (variant) {
                    case 0:
                        value = ClockTickerKt.ClockTicker(state, this);
                        break;
                    case 1:
                        value = ClockTickerKt.ClockTickerFlash(state, this);
                        break;
                    case 2:
                        value = ClockTickerKt.ClockTickerBlink(state, this);
                        break;
                    default:
                        // Only variants 0 to 2 exist; any other number fails on the first run
                        // instead of silently doing nothing.
                        throw new IllegalStateException("ClockTicker variant " + variant);
                }
                // The suspend marker is passed up unchanged so the caller parks; any other value
                // means the function finished without suspending.
                if (value == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // A resume that carries a failure rethrows it here; a successful resume ends the
                // coroutine with Unit.
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
