/*
 * Immutable pair of speed and pitch, both required to be positive, with a shared DEFAULT of 1.0
 * for each and two short field keys. The constructor also stores the speed rounded to thousandths.
 * Equality requires the exact class and exact float values, and hashing uses the raw float bits.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT;
    public static final String FIELD_PITCH;
    public static final String FIELD_SPEED;
    public final float pitch;
    public final int speedPermille;
    public final float speed;

    static {
        DEFAULT = new PlaybackParameters(1.0f, 1.0f);
        // Read only so that Checks is initialized first.
        final String tag = Checks.TAG;
        // The keys are written in base 36, so 0 and 1 give the strings "0" and "1".
        FIELD_SPEED = Integer.toString(0, 36);
        FIELD_PITCH = Integer.toString(1, 36);
    }

    public PlaybackParameters(final float speed, final float pitch) {
        ContentComponents.checkArgument(speed > 0.0f);
        ContentComponents.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // For example, speed 0.75f gives 750; equals and hashCode ignore this field.
        this.speedPermille = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<? extends Object> class1 = o.getClass();
            if (PlaybackParameters.class == class1) {
                final PlaybackParameters playbackParameters = (PlaybackParameters) o;
                if (this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToRawIntBits(this.pitch) + (527 + Float.floatToRawIntBits(this.speed)) * 31;
    }

    @Override
    public final String toString() {
        final float speed = this.speed;
        final float pitch = this.pitch;
        final String tag = Checks.TAG;
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }
}
