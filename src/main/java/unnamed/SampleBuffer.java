package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A growable array of samples. Two users read it: the velocity tracker keeps its recent samples in
 * samples / count (a ring of 20); the audio time stretcher keeps interleaved PCM samples (16-bit,
 * or float when floatSamples) in the array samples() returns, size samples long, written from and
 * read to byte buffers in native order.
 */
public final class SampleBuffer {
    public final Object[] samples;
    public int count;

    public final int channelCount;
    public final boolean floatSamples;
    private Object data;
    private int size;

    public SampleBuffer(int capacity) {
        this.samples = new Object[capacity];
        this.channelCount = 1;
        this.floatSamples = false;
        this.data = new short[0];
    }

    public SampleBuffer(int channelCount, boolean floatSamples, int initialFrames) {
        this.samples = new Object[0];
        this.channelCount = channelCount;
        this.floatSamples = floatSamples;
        this.data = floatSamples ? new float[initialFrames * channelCount] : new short[initialFrames * channelCount];
    }

    public int bytesPerSample() {
        return floatSamples ? 4 : 2;
    }

    /** The sample array (short[] or float[]); it may be replaced when it grows. */
    public Object samples() {
        return data;
    }

    private int capacity() {
        return floatSamples ? ((float[]) data).length : ((short[]) data).length;
    }

    /** Makes room for frames more frames after the samples held. */
    public void resetFrameCount(int frames) {
        int needed = size + frames * channelCount;
        if (needed > capacity()) {
            int newCapacity = Math.max(needed, capacity() * 3 / 2);
            Object grown = floatSamples ? new float[newCapacity] : new short[newCapacity];
            System.arraycopy(data, 0, grown, 0, size);
            data = grown;
        }
    }

    /** Appends byteCount bytes of samples read from input. */
    public void writeBytes(int byteCount, ByteBuffer input) {
        int n = byteCount / bytesPerSample();
        resetFrameCount((n + channelCount - 1) / channelCount);
        ByteBuffer in = input.order(ByteOrder.nativeOrder());
        if (floatSamples) {
            in.asFloatBuffer().get((float[]) data, size, n);
        } else {
            in.asShortBuffer().get((short[]) data, size, n);
        }
        input.position(input.position() + n * bytesPerSample());
        size += n;
    }

    /** Writes the first frames frames to out; the caller moves the rest down. */
    public void readBytes(int frames, ByteBuffer out) {
        int n = frames * channelCount;
        ByteBuffer o = out.order(ByteOrder.nativeOrder());
        if (floatSamples) {
            o.asFloatBuffer().put((float[]) data, 0, n);
        } else {
            o.asShortBuffer().put((short[]) data, 0, n);
        }
        out.position(out.position() + n * bytesPerSample());
        size = Math.max(0, size - n);
    }

    /** Sets frames frames of silence from the sample offset on. */
    public void clearRange(int offset, int frames) {
        int end = offset + frames * channelCount;
        resetFrameCount(Math.max(0, (end - size + channelCount - 1) / channelCount));
        if (floatSamples) {
            java.util.Arrays.fill((float[]) data, offset, end, 0.0F);
        } else {
            java.util.Arrays.fill((short[]) data, offset, end, (short) 0);
        }
        size = Math.max(size, end);
    }

    public void flush() {
        size = 0;
    }
}
