/*
 * One static factory for an AudioFocusRequest.Builder with the given focus gain. Callers need API
 * 26 or later.
 */
package unnamed;

import android.media.AudioFocusRequest;

/**
 * Creates platform audio focus request builders (API 26+).
 */
public final class AudioFocusBuilders {
    private AudioFocusBuilders() {
    }

    public static AudioFocusRequest.Builder create(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
