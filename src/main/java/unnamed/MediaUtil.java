package unnamed;

import java.math.RoundingMode;

/**
 * The media playback utilities under the name the audio position tracker uses: another name for
 * Checks (which it extends), with that tracker's names for the time conversions.
 */
public abstract class MediaUtil extends Checks {
    /** The device, model, manufacturer and platform level, for log lines. */
    public static final String DEVICE_INFO = DeviceUtils.DEVICE_INFO;

    /** The duration of frames at sampleRate, in microseconds. */
    public static long framesToDurationUs(long frames, int sampleRate) {
        // Rounds down. For example, 44100 frames at 44100 Hz give 1,000,000 us, and 1 frame at
        // 44100 Hz gives 22 us rather than 22.68.
        return scaleLargeValue(frames, 1_000_000L, sampleRate, RoundingMode.DOWN);
    }

    /** The media time that elapsedUs of playout covers at speed. */
    public static long scaleBySpeed(float speed, long elapsedUs) {
        return scaleUs(speed, elapsedUs);
    }

    /** value * multiplier / divisor without overflow, rounded as given. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode rounding) {
        return scaleValue(value, multiplier, divisor, rounding);
    }
}
