package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final TaskCallback delegate;
    public final int kind;

    public PointerHandler(TaskCallback detector, int i) {
        this.kind = i;
        this.delegate = detector;
    }

    /** The state a tap sets to false (the layout tray's outside area, PointerBoxContent kind 3); null for the detector kinds. */
    public MutableState state;

    /**
     * Kind 3: a tap (press and release not consumed by what lies over it) closes what state shows
     * (state false): pointerInput(Unit) { detectTapGestures { shown = false } }.
     */
    public PointerHandler(MutableState state, int i) {
        this((TaskCallback) null, i);
        this.state = state;
    }

    @Override
    public Object invoke(ScopedHandle p, Continuation continuation) {
        int kind = this.kind;

        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        TaskCallback delegate = this.delegate;
        if (this.state != null) {
            PointerInputNode node = (PointerInputNode) p;
            node.awaitEvent(null, new TapLoop(node, this.state, continuation.getContext()));
            return suspended;
        }
        switch (kind) {
            case 0: {
                Object invokeSuspend = ComposeRuntime.runCallback(p,
                        delegate, continuation);
                // COROUTINE_SUSPENDED is passed through so the caller waits for resumption; any
                // other result collapses to Unit.
                return invokeSuspend == suspended ? invokeSuspend : unit;
            }
            default: {
                Object invokeSuspend2 = ComposeRuntime.runCallback(p,
                        delegate, continuation);
                return invokeSuspend2 == suspended ? invokeSuspend2 : unit;
            }
        }
    }

    /** Waits for each pointer event; a release not consumed below sets the state false. */
    private static final class TapLoop implements kotlin.coroutines.Continuation<Object> {
        private final PointerInputNode node;
        private final MutableState state;
        private final kotlin.coroutines.CoroutineContext context;

        TapLoop(PointerInputNode node, MutableState state, kotlin.coroutines.CoroutineContext context) {
            this.node = node;
            this.state = state;
            this.context = context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.context;
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof PointerEvent && ((PointerEvent) result).type == PointerEvent.TYPE_RELEASE) {
                for (Object change : ((PointerEvent) result).changes) {
                    if (!((PointerChange) change).isConsumed()) {
                        ((PointerChange) change).consume();
                        this.state.setValue(Boolean.FALSE);
                    }
                }
            }
            this.node.awaitEvent(null, this);
        }
    }
}
