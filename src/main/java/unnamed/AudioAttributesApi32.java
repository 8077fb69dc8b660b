/*
 * Static helpers that call two builder setters on the caller's builder. Callers must check that
 * the device runs API 32 or later before calling them.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * Setters of {@link AudioAttributes.Builder} that exist from API 32 on; kept apart so that older
 * levels never load them.
 */
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }

    public static void setIsContentSpatialized(AudioAttributes.Builder builder, boolean isContentSpatialized) {
        builder.setIsContentSpatialized(isContentSpatialized);
    }
}
