/*
 * Exposes the two shared dispatchers as constants, plus a pointerInput helper that forwards to
 * PointerGestureHandler. An instance is a pointer-input block whose invoke runs the handler
 * through ComposeRuntime.runCallback in the given scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Holder of the shared dispatchers (defaultDispatcher, io) and of the pointer-input entry point
 * pointerInput. An instance is the pointer-input block of a gesture modifier: variant 0 runs the
 * gesture detection that reports to the handler.
 */
public final class DispatcherHolder implements PointerInputEventHandler {
    public static final CoroutineCoroutineDispatcher defaultDispatcher = CoroutineCoroutineDispatcher.instance;
    public static final IoDispatcher io = IoDispatcher.instance;

    public final ValueAction handler;
    public final int variant;

    public DispatcherHolder(ValueAction handler, int variant) {
        this.handler = handler;
        this.variant = variant;
    }

    /** Adds a pointer-input block that restarts only when key changes. */
    public static Modifier2 pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler block) {
        return PointerGestureHandler.pointerInput(modifier, key, block);
    }

    @Override
    public Object invoke(ScopedHandle scope, Continuation continuation) {
        switch (this.variant) {
            // Every variant falls into the one body, so the stored variant never changes
            // behaviour.
            default: {
                Object result = ComposeRuntime.runCallback(scope, this.handler, continuation);
                // The suspension marker passes through unchanged so that the caller suspends; any
                // other completion result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
