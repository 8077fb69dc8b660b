/*
 * Bridges a controller connection to the entry's future by registering one listener on the
 * connection, which decides between failing, completing or releasing.
 */
package unnamed;

/**
 * The notification manager's entry for one session (MediaNotificationManager.controllers): future
 * completes with the session's controller once its connection (the HandlerWrapper) completes, or
 * fails when no session matched. The entry can be cancelled before that; a controller that
 * connects after the cancel is released at once, so it never outlives its entry.
 */
public final class SessionProcessor5 {
    public final SettableFuture future = new SettableFuture();

    public SessionProcessor5(HandlerWrapper connection) {
        // Runnable::run runs the listener directly on whichever thread completes the connection,
        // with no hop to another executor.
        connection.addListener(() -> {
            Object controller = connection.get();
            // A connection that finished without a controller fails the entry rather than
            // completing it with null.
            if (controller == null) {
                future.setException(new IllegalStateException("No session for the controller's token"));
                return;
            }
            // set's false return is the only signal of an earlier cancel here; the listener never
            // checks isCancelled itself.
            if (!future.set(controller)) {
                ((PlaceholderSurface) controller).release();
            }
        }, Runnable::run);
    }
}
