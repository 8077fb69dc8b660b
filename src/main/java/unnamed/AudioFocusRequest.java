/*
 * Holds the parameters of one audio-focus request and, on API 26 and later, the platform request
 * built from them through AudioFocusBuilders. Below API 26, request is null and the listener is
 * wrapped in FocusListenerCompat together with the handler.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequest {
    public final int focusGain;
    public final Handler handler;
    public final AudioAttributesWrapper audioAttributes;
    public final boolean willPauseWhenDucked;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Object request;

    public AudioFocusRequest(int durationHint, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AudioAttributesWrapper audioAttributesWrapper, boolean pauseWhenDucked, boolean acceptsDelayedFocusGain) {
        this.focusGain = durationHint;
        this.handler = handler;
        this.audioAttributes = audioAttributesWrapper;
        this.willPauseWhenDucked = pauseWhenDucked;
        // Below API 26 the stored listener is the wrapper, not the caller's. On API 26 and later,
        // the platform request gets the caller's listener and handler directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.listener = new FocusListenerCompat(onAudioFocusChangeListener, handler);
        }
        else {
            this.listener = onAudioFocusChangeListener;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.request = AudioFocusBuilders.create(durationHint).setAudioAttributes(audioAttributesWrapper.getAudioAttributes()).setWillPauseWhenDucked(pauseWhenDucked).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
        }
        else {
            this.request = null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AudioFocusRequest)) {
            return false;
        }
        AudioFocusRequest audioFocusRequest = (AudioFocusRequest)object;
        // Equality covers focus gain, pause-when-ducked, listener, handler and attributes. The
        // built request is not compared, and acceptsDelayedFocusGain is not stored, so requests
        // differing only in it are equal.
        return this.focusGain == audioFocusRequest.focusGain && this.willPauseWhenDucked == audioFocusRequest.willPauseWhenDucked && Objects.equals(this.listener, audioFocusRequest.listener) && Objects.equals(this.handler, audioFocusRequest.handler) && Objects.equals(this.audioAttributes, audioFocusRequest.audioAttributes);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        return Objects.hash(this.focusGain, this.listener, this.handler, this.audioAttributes, this.willPauseWhenDucked);
    }
}
