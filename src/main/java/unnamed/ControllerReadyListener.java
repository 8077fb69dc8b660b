/*
 * A runnable posted after a controller connection attempt; run reads the connection result and
 * either takes the success path or logs and unlinks the session. Only variant 2 exists, and any
 * other variant throws when the task runs, not when it is built.
 */
package unnamed;

/**
 * Runs on the notification manager's main executor once a session's controller connection
 * completes, chosen by variant:
 * - 2: a connected controller has the notification updated now (through the listener, as player
 *   events do later); a failed one is logged and the session's entry is unlinked again
 *   (MediaControllerConnector type 1).
 */
public final class ControllerReadyListener implements Runnable {
    public final MediaNotificationManager manager;
    public final HandlerWrapper connection;
    public final PlaybackActionHandler listener;
    public final MediaSessionHolder session;
    public final int variant;

    public ControllerReadyListener(MediaNotificationManager manager, HandlerWrapper connection,
            PlaybackActionHandler listener, MediaSessionHolder session, int variant) {
        this.manager = manager;
        this.connection = connection;
        this.listener = listener;
        this.session = session;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 2: {
                // Only a PlaceholderSurface that reports isConnected counts as success; null or
                // any other object takes the failure path.
                Object controller = connection.get();
                if (controller instanceof PlaceholderSurface && ((PlaceholderSurface) controller).isConnected()) {
                    // On success the listener's call is the only work done, and run returns at
                    // once.
                    listener.disconnectSession();
                    return;
                }
                Log.w("MediaNtfMng", "Failed to connect a controller to session " + session.session.id);
                // The connector's type-1 work runs inline on this thread through run(), not posted
                // elsewhere.
                new MediaControllerConnector(manager.service, session, 1).run();
                return;
            }
            default:
                // A wrong variant surfaces only here, when the task runs.
                throw new IllegalStateException("no ControllerReadyListener variant " + variant);
        }
    }
}
