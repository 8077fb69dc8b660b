/*
 * Pure arithmetic over two fixed values; nothing is clamped or rounded up.
 */
package unnamed;

/**
 * Seeking in a constant-rate stream of audio frames (e.g. WAV or FLAC without a seek table):
 * sampleRate frames per second, frameCount frames in all; a time maps to a frame index and back.
 */
public final class FrameSeeker {
    public final long sampleRate;
    public final long frameCount;

    public FrameSeeker(long sampleRate, long frameCount) {
        this.sampleRate = sampleRate;
        this.frameCount = frameCount;
    }

    public long getDurationUs() {
        return frameCount * 1_000_000L / sampleRate;
    }

    public long timeUsAt(long frameIndex) {
        // Multiplies before dividing to keep precision, then rounds down: frame 22,050 at 44,100
        // Hz is 500,000 µs.
        return frameIndex * 1_000_000L / sampleRate;
    }
}
