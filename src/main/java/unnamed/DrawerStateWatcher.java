/*
 * Runs as a state machine: create makes a fresh copy for each launch, invoke starts that copy at
 * label 0, and the coroutine runtime re-enters invokeSuspend with the result when the awaited
 * animation resumes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that moves the reader's drawer (DrawerCallback launches it), by mode: 0 animates
 * the drawer state to Closed (DrawerStateWatcher in DrawerStateWatcher.kt), 1 to Open
 * (DrawerStateWatcherOpen).
 */
public final class DrawerStateWatcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final AnchoredDraggableState drawerState;
    public final int mode;
    /**
     * Resume point: 0 before the animation has been started, 1 once it has.
     */
    private int label;

    public DrawerStateWatcher(AnchoredDraggableState drawerState, Continuation continuation, int mode) {
        super(2, continuation);
        this.drawerState = drawerState;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call keeps the label separate, so two launches never share progress.
        return (Continuation) new DrawerStateWatcher(drawerState, completion, mode);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {
        // Starts the new copy with Unit as its result, because a fresh start has no resumed value.
        return ((DrawerStateWatcher) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call, so that if the animation suspends, the resume lands in case
                // 1 instead of starting the animation a second time.
                label = 1;
                // Any mode other than 1 closes the drawer; mode 0 and mode 2 would both animate to
                // Closed.
                Object value = mode == 1
                        ? DrawerStateWatcherKt.DrawerStateWatcherOpen(drawerState, this)
                        : DrawerStateWatcherKt.DrawerStateWatcher(drawerState, this);
                // Returning the suspended marker tells the caller the coroutine is paused; any
                // other value means the animation finished without suspending.
                if (value == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Rethrows a failure the animation resumed with, such as cancellation; otherwise
                // completes with Unit.
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
