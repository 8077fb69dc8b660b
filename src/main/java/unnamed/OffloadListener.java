/*
 * Platform stream events are reposted through handler, so the callback runs on the looper captured
 * at construction. Below API 29 nothing is registered and callback stays null, which makes
 * unregister do nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * The stream-event listener of an offloaded audio track (API 29+): it registers a
 * PlayerEventCallback on the output's track, run on the creating thread's looper, which tells the
 * output's listeners when the platform wants more data, tore the stream down or ended the
 * presentation; unregister removes it.
 */
public final class OffloadListener extends AudioPlayerHandle {
    public final Handler handler;
    public PlayerEventCallback callback;

    public OffloadListener(AudioTrackOutput output) {
        super(output);
        Looper looper = Looper.myLooper();
        // A thread with no looper of its own falls back to the main looper.
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlayerEventCallback streamCallback = new PlayerEventCallback(this);
            this.callback = streamCallback;
            output.audioTrack.registerStreamEventCallback(handler::post, streamCallback);
        }
    }

    public void unregister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && callback != null) {
            ((AudioTrackOutput) output).audioTrack.unregisterStreamEventCallback(callback);
            // Drops events that were posted but have not yet run, so none reaches the listeners
            // after unregister. Clearing callback makes a second call a no-op.
            handler.removeCallbacksAndMessages(null);
            callback = null;
        }
    }
}
