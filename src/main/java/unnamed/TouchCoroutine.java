/*
 * A hand-written suspend lambda in which label tracks whether the delay has started. invoke builds
 * a fresh copy with create and runs it from label 0. When the delay resumes it, the same
 * invokeSuspend continues with label 1 and falls through to the actions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * PageTouchHandler's long-press jobs: each waits the long-press timeout (TouchSettings), then
 * runs the handler's long-press action (onSeekRequest). Variant 0 is a pointer press: it also
 * gives haptic feedback when enabled and marks the press committed (upCommitted), so its release
 * is not a click. Variant 1 is the same for an indirect press (downCommitted). Variant 2 is a
 * click key held down; its key-up then skips the click (the job is no longer active).
 */
public final class TouchCoroutine extends SuspendLambda implements Function2<Object, Continuation<Object>, Object> {
    public final PageTouchHandler handler;
    public final int variant;
    private int label;

    public TouchCoroutine(PageTouchHandler handler, Continuation continuation, int variant) {
        super(2, continuation);
        this.handler = handler;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new TouchCoroutine(handler, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        return ((TouchCoroutine) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // The timeout is read when the job starts, from the handler's current TouchSettings.
            long timeout = ((TouchSettings) Delay.currentValueOf(handler, ServiceKeys.TOUCH_SETTINGS)).longPressTimeoutMillis;
            label = 1;
            // delay returns the suspended marker when it actually suspends, and the resumed call
            // then arrives with label 1. If the job is cancelled during the wait, the resumed
            // result carries the failure and throwOnFailure throws, so nothing below runs.
            if (kotlinx.coroutines.DelayKt.delay(timeout, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            // Any other label means the machine was resumed without having been started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Every variant runs the seek request when one is set.
        Action0 action = handler.onSeekRequest;
        if (action != null) {
            action.invoke();
        }
        switch (variant) {
            case 0:
            case 1: {
                // Passes 0 to the current HapticService, only while the handler enables haptics.
                if (handler.hapticEnabled) {
                    ((HapticService) Delay.currentValueOf(handler, ServiceKeys.HAPTIC)).perform(0);
                }
                // The commit flag tells the handler that this press has already acted, so its
                // release does not also count as a click.
                if (variant == 0) {
                    handler.upCommitted = true;
                } else {
                    handler.downCommitted = true;
                }
                break;
            }
            // Variant 2 stops after the seek request.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
