/*
 * A CompletableFuture with set and fail as aliases for complete and completeExceptionally. Each
 * returns false if the future is already done. addListener runs a Runnable on an executor once the
 * future completes.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future that its producer completes by hand (a settable ListenableFuture): set gives the
 * value, fail the error; get waits for either; addListener runs a listener on the executor once
 * it is done (at once when it already is). A media session's connect hands one back.
 */
public class ResultFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }

    public void addListener(Runnable listener, Executor executor) {
        // whenComplete fires on success and on failure alike, at once on the calling thread if the
        // future is already done. The listener is then submitted to the executor rather than run
        // inline.
        whenComplete((value, error) -> executor.execute(listener));
    }
}
