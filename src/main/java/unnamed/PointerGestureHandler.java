/*
 * Runs a stored callback, block, as pointer-input work in one of two ways picked by mode, and
 * offers a static helper that attaches such a handler to a modifier chain. For mode 0, invoke
 * hands block to FileSourceOpener.withScope. For any other mode, it casts the scope to
 * PointerInputNode and waits for pointer events. Either way, invoke returns the suspension marker
 * while work is pending and Unit once it completes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int mode;
    public final ValueCallback3 block;

    public PointerGestureHandler(ValueCallback3 block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    /** Adds a pointer-input node running block; it restarts when key changes. */
    public static Modifier2 pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler block) {
        return modifier.then(new PointerInputNode.Element(key, block));
    }

    @Override
    public final Object invoke(ScopedHandle scopedHandle, Continuation continuation) {
        int mode = this.mode;
        Object unitValue = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueCallback3 block = this.block;
        // Any mode other than 0 takes the default branch, so 1, 2 and -5 all behave alike.
        switch (mode) {
            case 0:
                {
                    Object obj = FileSourceOpener.withScope(scopedHandle, new GestureLambda(block, null, 0), continuation);
                    if (obj != coroutineSingletons) {
                        obj = unitValue;
                    }
                    return obj == coroutineSingletons ? obj : unitValue;
                }
            default:
                {
                    GestureLambda gestureLambda = new GestureLambda(block, null, 1);
                    Object objAwaitPointerEvents = ((PointerInputNode) scopedHandle).awaitPointerEvents(gestureLambda, continuation);
                    return objAwaitPointerEvents == coroutineSingletons ? objAwaitPointerEvents : unitValue;
                }
        }
    }
}
