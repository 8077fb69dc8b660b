/*
 * Wraps an audio focus listener so that every change is posted as a message to the given handler's
 * looper. The wrapped listener is called there.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

/**
 * Delivers focus changes to the listener on the given handler's thread (before API 26 the
 * platform calls on its own thread).
 */
public final class FocusListenerCompat implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;

    public FocusListenerCompat(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        // Builds a new Handler on the looper of the passed handler; the passed handler itself is
        // used only for its looper. The callback reads the change from arg1 and returns true to
        // mark the message handled.
        this.handler = new Handler(handler.getLooper(), msg -> {
            listener.onAudioFocusChange(msg.arg1);
            return true;
        });
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // The focus change travels in arg1 of the message and arg2 is unused.
        this.handler.sendMessage(this.handler.obtainMessage(2782386, focusChange, 0));
    }
}
