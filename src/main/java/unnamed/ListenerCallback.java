/*
 * A single-method interface, so an implementation can be a lambda that receives each new
 * PlaybackState.
 */
package unnamed;

/** What a PlayerHolder tells about its player's state changes (for example STOPPED). */
public interface ListenerCallback {
    void onStateChanged(PlaybackState state);
}
