/*
 * A plain unchecked exception that carries a message and the handler's thrown exception as its
 * cause, with no state of its own.
 */
package unnamed;

/**
 * An exception thrown by a job's completion or cancellation handler (kotlinx's
 * CompletionHandlerException): the job collects it and hands it to dispatchWith, which reports it
 * to the context's exception handler.
 */
public class HandlerFailure extends RuntimeException {
    public HandlerFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
