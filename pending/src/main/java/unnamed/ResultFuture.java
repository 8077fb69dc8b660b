package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * A future that its producer completes by hand (a settable future): set gives the value, fail
 * the error; get waits for either. A media session's connect hands one back.
 */
public class ResultFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
