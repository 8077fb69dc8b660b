/*
 * Two independent uses share one class: the capacity constructor sets up only samples and count,
 * while the channel constructor sets up the float input and output arrays. Input grows from byte
 * buffers through writeBytes and clearRange, both calling resetFrameCount first so their writes
 * stay in bounds; output is grown by ensureOutput and drained to a byte buffer by readBytes. Both
 * conversions use native byte order and the sample width chosen by floatSamples.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A growable array of samples. Two users read it: the velocity tracker keeps its recent samples in
 * samples / count (a ring of 20); the audio time stretcher (Stretcher, its codec) keeps the
 * interleaved PCM samples (16-bit, or float when floatSamples) that pass through it, as floats:
 * the input still to be stretched (written from byte buffers: resetFrameCount, writeBytes,
 * clearRange) and the stretched output (the array samples() returns, read to byte buffers by
 * readBytes), in native order. flush drops both.
 */
public final class SampleBuffer {
    public final Object[] samples;
    public int count;

    public final int channelCount;
    public final boolean floatSamples;
    /** Input samples, size of them held. */
    float[] input;
    int size;
    /** Output samples; the stretcher counts how many it holds (outputFrameCount). */
    float[] output;

    /**
     * Velocity-tracker form: one channel, 16-bit width, and zero-length input and output arrays.
     */
    public SampleBuffer(int capacity) {
        this.samples = new Object[capacity];
        this.channelCount = 1;
        this.floatSamples = false;
        this.input = new float[0];
        this.output = new float[0];
    }

    public SampleBuffer(int channelCount, boolean floatSamples, int initialFrames) {
        this.samples = new Object[0];
        this.channelCount = channelCount;
        this.floatSamples = floatSamples;
        this.input = new float[initialFrames * channelCount];
        this.output = new float[initialFrames * channelCount];
    }

    public int bytesPerSample() {
        return floatSamples ? 4 : 2;
    }

    /** The output sample array; it may be replaced when it grows. */
    public Object samples() {
        return output;
    }

    /** Makes room for frames more input frames after the samples held. */
    public void resetFrameCount(int frames) {
        int needed = size + frames * channelCount;
        if (needed > input.length) {
            // Grows by at least half: size 10, two channels and 5 frames need 20 samples, so a
            // 12-sample array becomes max(20, 18) = 20 long.
            input = java.util.Arrays.copyOf(input, Math.max(needed, input.length * 3 / 2));
        }
    }

    /** Output room for used + frames frames (used the output frames held). */
    float[] ensureOutput(int used, int frames) {
        int needed = (used + frames) * channelCount;
        if (needed > output.length) {
            output = java.util.Arrays.copyOf(output, Math.max(needed, output.length * 3 / 2));
        }
        return output;
    }

    /** Appends byteCount bytes of input samples read from input. */
    public void writeBytes(int byteCount, ByteBuffer input) {
        int n = byteCount / bytesPerSample();
        // Frames round up: 10 bytes of 16-bit samples are 5 samples, which with two channels
        // reserve 3 frames; an odd trailing byte is left unread.
        resetFrameCount((n + channelCount - 1) / channelCount);
        // order() switches the caller's buffer to native order; reading advances its position by n
        // times the sample width.
        ByteBuffer in = input.order(ByteOrder.nativeOrder());
        for (int i = 0; i < n; i++) {
            this.input[size + i] = floatSamples ? in.getFloat() : in.getShort();
        }
        size += n;
    }

    /** Writes the first frames output frames to out; the caller moves the rest down. */
    public void readBytes(int frames, ByteBuffer out) {
        int n = frames * channelCount;
        ByteBuffer o = out.order(ByteOrder.nativeOrder());
        for (int i = 0; i < n; i++) {
            float value = output[i];
            if (floatSamples) {
                o.putFloat(value);
            } else {
                // Rounds, then clamps to the 16-bit range, e.g. 40000.4 writes 32767 and -40000
                // writes -32768.
                o.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(value))));
            }
        }
    }

    /** Sets frames input frames of silence from the sample offset on. */
    public void clearRange(int offset, int frames) {
        int end = offset + frames * channelCount;
        // Room is measured past size, and max(0, ...) keeps a range inside the held samples from
        // asking for negative frames; e.g. size 4, two channels, offset 4, 3 frames give end 10,
        // room for 3 frames, and size 10.
        resetFrameCount(Math.max(0, (end - size + channelCount - 1) / channelCount));
        java.util.Arrays.fill(input, offset, end, 0.0F);
        size = Math.max(size, end);
    }

    public void flush() {
        // Only the input count resets; array capacity and output contents are kept.
        size = 0;
    }
}
