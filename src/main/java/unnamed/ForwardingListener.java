/*
 * Wraps a PlaybackListener together with the ThreadCheckedPlayer it was registered on. Every
 * callback passes straight through with its own arguments, except onPositionChanged, which
 * replaces the player argument with the wrapping player. equals and hashCode let a wrapper of the
 * same listener on the same player be recognised as equal.
 */
package unnamed;

/**
 * A player listener registered through ThreadCheckedPlayer: it hands every event on to the
 * listener it wraps, with the wrapping player (not the inner one) as the player of position
 * changes, so listeners only ever see the thread-checked player.
 */
public final class ForwardingListener implements PlaybackListener {
    public final ThreadCheckedPlayer player;
    public final PlaybackListener listener;

    public ForwardingListener(ThreadCheckedPlayer player, PlaybackListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void handleEvent(CoroutineContextHolder args, LoadPhase load, long time) {
        listener.handleEvent(args, load, time);
    }

    @Override
    public void onStopped() {
        listener.onStopped();
    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public void finish() {
        listener.finish();
    }

    @Override
    public void onPositionChanged(PlayerInfo inner, KeyWrapper events) {
        // The inner argument is dropped; passing player means the wrapped listener never receives
        // the inner player object through this callback.
        listener.onPositionChanged(player, events);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        listener.onPlaybackStateChanged(state);
    }

    @Override
    public void onPlayingChanged(int index, boolean isPlaying) {
        listener.onPlayingChanged(index, isPlaying);
    }

    @Override
    public void onItemChanged(int reason, ItemBundle item) {
        listener.onItemChanged(reason, item);
    }

    @Override
    public void onPlaybackError(PlaybackError error) {
        listener.onPlaybackError(error);
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public boolean equals(Object other) {
        // player is compared by identity and listener by equals, so wrapping one listener twice
        // for the same player gives equal wrappers, while an equal but distinct player does not.
        return other instanceof ForwardingListener && ((ForwardingListener) other).player == player
                && ((ForwardingListener) other).listener.equals(listener);
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the == check on player, which keeps hashCode consistent with
        // equals.
        return 31 * System.identityHashCode(player) + listener.hashCode();
    }
}
