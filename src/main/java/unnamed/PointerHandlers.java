/*
 * Provides a stateless pointer-input body that swallows presses and releases over its node.
 * ConsumeTaps registers a Loop continuation through the node's awaitEvent. Each time the node
 * resumes Loop with an event, it consumes every change of a press or release and registers itself
 * again. The wait therefore never ends while the node keeps it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Shared pointer-input blocks that depend on no state. DEFAULT (also defaultHandler) takes every
 * press and release over its node and consumes it, so a panel drawn over the reader swallows taps
 * instead of letting them reach the page below (pointerInput(Unit) { detectTapGestures {} }).
 */
public final class PointerHandlers {
    public static final PointerInputEventHandler DEFAULT = new ConsumeTaps();
    /**
     * The same instance as DEFAULT, so the two names are identical by reference.
     */
    public static final PointerInputEventHandler defaultHandler = DEFAULT;

    private PointerHandlers() {
    }

    static final class ConsumeTaps implements PointerInputEventHandler {
        @Override
        public Object invoke(ScopedHandle scope, Continuation continuation) {
            // The scope must be a PointerInputNode; any other scope makes this cast throw.
            PointerInputNode node = (PointerInputNode) scope;
            node.awaitEvent(null, new Loop(node, continuation.getContext()));
            // The body never completes, so the node keeps it as started until the node is reset.
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    private static final class Loop implements kotlin.coroutines.Continuation<Object> {
        private final PointerInputNode node;
        private final kotlin.coroutines.CoroutineContext context;

        Loop(PointerInputNode node, kotlin.coroutines.CoroutineContext context) {
            this.node = node;
            this.context = context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.context;
        }

        @Override
        public void resumeWith(Object result) {
            // A result that is not an event stops the loop, because it does not register again.
            if (!(result instanceof PointerEvent)) {
                return;
            }
            PointerEvent event = (PointerEvent) result;
            if (event.type == PointerEvent.TYPE_PRESS || event.type == PointerEvent.TYPE_RELEASE) {
                for (Object change : event.changes) {
                    ((PointerChange) change).consume();
                }
            }
            // Registers again after each event because the node's dispatch forgets every
            // continuation it resumes.
            this.node.awaitEvent(null, this);
        }
    }
}
