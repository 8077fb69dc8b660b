/*
 * Cancellation exception that skips stack capture. fillInStackTrace installs a shared, preset
 * stack trace chosen by kind instead of walking the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StackFreeCancellationException extends CancellationException {

    public final int kind;

    public StackFreeCancellationException(String str, int kind) {
        super(str);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Kinds 0 and 1 each pick their own preset trace; any other kind uses TraceHolder's.
        switch (this.kind) {
            case 0:
                setStackTrace(CloseUtils.STACK_TRACE);
                break;
            case 1:
                setStackTrace(ToastUtils.STACK_TRACE);
                break;
            default:
                setStackTrace(TraceHolder.STACK_TRACE);
                break;
        }
        // Returning this keeps the Throwable contract that fillInStackTrace returns the exception
        // itself.
        return this;
    }
}
