/*
 * Declares the three callbacks through which a session tells a controller about repeat mode,
 * shuffle mode and playback state changes.
 */
package unnamed;

import android.os.IInterface;

/** The binder interface a media session calls its controllers back through (android.support.v4.media.session.IMediaControllerCallback). */
public interface IMediaControllerCallback extends IInterface {
    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeChanged(int shuffleMode);

    void onPlaybackStateChanged(PlaybackStateInfo state);
}
