/*
 * A cancellation that carries the job whose timeout fired. The field is transient, so serializing
 * the exception drops the job reference instead of serializing the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The cancellation of a block whose timeout ran out (kotlinx's TimeoutCancellationException under
 * the program's name); coroutine is the TimeoutJob whose timeout it was, so an enclosing timeout
 * can tell its own expiry from an inner one.
 */
public class TimeoutCancellation extends CancellationException {
    public final transient Object coroutine;

    public TimeoutCancellation(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
