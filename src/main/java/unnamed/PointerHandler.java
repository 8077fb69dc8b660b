package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final TaskCallback delegate;
    public final int kind;

    public PointerHandler(TaskCallback detector, int i) {
        this.kind = i;
        this.delegate = detector;
    }

    @Override
    public Object invoke(ScopedHandle p, Continuation continuation) {
        int kind = this.kind;

        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        TaskCallback delegate = this.delegate;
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
}
