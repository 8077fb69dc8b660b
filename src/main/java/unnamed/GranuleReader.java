/*
 * Converts between granule positions and microseconds using a single mutable sample rate.
 */
package unnamed;

/**
 * The stream reader behind an Ogg page seeker: granule positions count samples at sampleRate
 * per second.
 */
public class GranuleReader {
    public long sampleRate;

    public GranuleReader(long sampleRate) {
        this.sampleRate = sampleRate;
    }

    public final long granuleToTimeUs(long granule) {
        // Multiplies before dividing to keep precision: granule 44100 at 44100 per second gives
        // 1000000 µs. A sampleRate of 0 throws ArithmeticException.
        return granule * 1000000L / this.sampleRate;
    }

    public final long timeUsToGranule(long timeUs) {
        return this.sampleRate * timeUs / 1000000L;
    }
}
