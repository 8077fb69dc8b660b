/*
 * Static helpers that call two builder setters on the caller's builder. Callers must check that
 * the device runs API 29 or later before calling them.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * Setters of {@link AudioAttributes.Builder} that exist from API 29 on; kept apart so that older
 * levels never load them.
 */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }

    public static void setHapticChannelsMuted(AudioAttributes.Builder builder, boolean hapticChannelsMuted) {
        builder.setHapticChannelsMuted(hapticChannelsMuted);
    }
}
