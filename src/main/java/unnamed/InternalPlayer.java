/*
 * Runs a dedicated audio-priority looper thread and handles only the release message on it; every
 * other message is left to the Handler. Release drops the MediaPlayer, notifies any ReleaseWaiter
 * and then ends the thread.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The playback thread of an AudioPlayer: a looper thread whose handler serves the player's
 * messages. Message 7 releases the thread's resources and quits it; its object, if a
 * ReleaseWaiter, is told when that is done.
 */
public final class InternalPlayer implements Handler.Callback {
    public static final int MSG_RELEASE = 7;

    public final HandlerThread thread;
    public final Looper playbackLooper;
    public final Handler messageHandler;
    public final PlayerClock clock;
    public final long releaseTimeoutMs;
    public volatile boolean released;
    public MediaPlayer mediaPlayer;

    public InternalPlayer(PlayerClock clock, long releaseTimeoutMs) {
        this.clock = clock;
        this.releaseTimeoutMs = releaseTimeoutMs;
        this.thread = new HandlerThread("ExoPlayer:Playback", android.os.Process.THREAD_PRIORITY_AUDIO);
        // The thread must start before getLooper is called; getLooper returns null for a thread
        // that is not alive.
        thread.start();
        this.playbackLooper = thread.getLooper();
        this.messageHandler = new Handler(playbackLooper, this);
    }

    @Override
    public boolean handleMessage(android.os.Message message) {
        if (message.what != MSG_RELEASE) {
            return false;
        }
        MediaPlayer player = mediaPlayer;
        // Clearing the field first means a second release finds null and skips the release call.
        mediaPlayer = null;
        if (player != null) {
            player.release();
        }
        if (message.obj instanceof ReleaseWaiter) {
            ((ReleaseWaiter) message.obj).setReleased();
        }
        // quitSafely lets messages already due run and then stops the looper; later posts to
        // messageHandler are dropped.
        thread.quitSafely();
        return true;
    }
}
