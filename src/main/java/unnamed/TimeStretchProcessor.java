/*
 * Audio processor that changes speed, pitch and sample rate for 16-bit or float PCM through a
 * Stretcher. The expected call order is: reset, then process with the input format, then
 * setListener to apply it, then repeated queueInput and getOutput. flush marks the end of input,
 * and getOutput is called until isEnded turns true. totalIn and totalOut count bytes since the
 * last setListener, and mapTimestamp uses them to turn input times into output times.
 */
package unnamed;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TimeStretchProcessor implements ByteBufferCodec {
    /**
     * Set by process; setListener then builds a new Stretcher if it is true and only resets the
     * current one if it is false.
     */
    public boolean active;
    public boolean ended;
    /**
     * Speed and pitch both within 1e-4 of 1.0, with equal input and output rates, make the
     * processor a no-op.
     */
    public float speed;
    public float pitch;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    /**
     * inputBuffer is the reusable direct buffer that getOutput fills; outputBuffer holds what the
     * next getOutput call hands back.
     */
    public ByteBuffer inputBuffer;
    public ByteBuffer outputBuffer;
    /**
     * When not -1, this value becomes the output sample rate chosen in process.
     */
    public int requestedAlgorithm;
    public Stretcher stretcher;
    /**
     * Byte counters used by mapTimestamp, cleared by setListener and reset.
     */
    public long totalIn;
    public long totalOut;

    @Override // unnamed.ByteBufferCodec
    public final boolean isReady() {
        // Returns false when the output rate is -1, or when speed and pitch are both about 1 and
        // the rates match. For example, speed 1.00005 with equal rates counts as idle, while speed
        // 1.5 or 44100 in to 48000 out counts as work.
        if (this.outputFormat.sampleRate == -1 || (Math.abs(this.speed - 1.0f) < 1.0E-4f && Math.abs(this.pitch - 1.0f) < 1.0E-4f && this.outputFormat.sampleRate == this.inputFormat.sampleRate)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.ByteBufferCodec
    public final boolean isEnded() {
        if (this.ended) {
            Stretcher stretcher = this.stretcher;
            if (stretcher != null) {
                Checks.checkState(stretcher.outputFrameCount >= 0);
                // Pending output in bytes is frames times channels times bytes per sample. isEnded
                // is true only after flush and once this reaches 0, or when there is no stretcher.
                int samples = stretcher.outputFrameCount * stretcher.channelCount;
                if (stretcher.codec.bytesPerSample() * samples != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.ByteBufferCodec
    public final ByteBuffer getOutput() {
        Stretcher stretcher = this.stretcher;
        if (stretcher != null) {
            SampleBuffer codec = stretcher.codec;
            int channelCount = stretcher.channelCount;
            int outputFrames = stretcher.outputFrameCount;
            Checks.checkState(outputFrames >= 0);
            int samples = stretcher.outputFrameCount * channelCount;
            int outputBytes = codec.bytesPerSample() * samples;
            // For example, 300 frames times 2 channels times 2 bytes gives 1200 bytes.
            if (outputBytes > 0) {
                // The buffer grows only when it is too small; otherwise it is cleared and reused.
                if (this.inputBuffer.capacity() < outputBytes) {
                    this.inputBuffer = ByteBuffer.allocateDirect(outputBytes).order(ByteOrder.nativeOrder());
                } else {
                    this.inputBuffer.clear();
                }
                ByteBuffer out = this.inputBuffer;
                Checks.checkState(stretcher.outputFrameCount >= 0);
                // Capacity is at least outputBytes here, so min equals outputFrameCount and all
                // pending frames are drained.
                int min = Math.min(out.remaining() / (codec.bytesPerSample() * channelCount), stretcher.outputFrameCount);
                codec.readBytes(min, out);
                stretcher.outputFrameCount -= min;
                // Moves leftover samples to the front of the sample array; when every frame was
                // read, the copy length is 0.
                System.arraycopy(codec.samples(), min * channelCount, codec.samples(), 0, stretcher.outputFrameCount * channelCount);
                this.inputBuffer.flip();
                this.totalOut += outputBytes;
                this.outputBuffer = this.inputBuffer;
            }
        }
        ByteBuffer byteBuffer = this.outputBuffer;
        // Each buffer is handed out once; the next call returns the empty buffer until new output
        // arrives.
        this.outputBuffer = ByteBufferCodec.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override // unnamed.ByteBufferCodec
    public final void setListener(ByteSize listener) {
        // Formats are committed only here, so pendingInputFormat and pendingOutputFormat reflect
        // the configuration last applied, which mapTimestamp uses.
        if (isReady()) {
            AudioFormat format = this.inputFormat;
            this.pendingInputFormat = format;
            AudioFormat output = this.pendingOutputFormat = this.outputFormat;
            if (this.active) {
                // The Stretcher receives the input rate and channels, speed, pitch and output
                // rate; its last argument is true only for encoding 4.
                this.stretcher = new Stretcher(format.sampleRate, format.channelCount, this.speed, this.pitch, output.sampleRate, format.encoding == 4);
            } else {
                Stretcher stretcher2 = this.stretcher;
                if (stretcher2 != null) {
                    // Resets the existing stretcher's counters and flushes its sample buffer while
                    // keeping its configuration.
                    stretcher2.inputFrameCount = 0;
                    stretcher2.outputFrameCount = 0;
                    stretcher2.pitchFrames = 0;
                    stretcher2.oldRatePosition = 0;
                    stretcher2.newRatePosition = 0;
                    stretcher2.remainingCopyFrames = 0;
                    stretcher2.previousPeriod = 0;
                    stretcher2.speedAdjustment = 0.0;
                    stretcher2.codec.flush();
                }
            }
        }
        this.outputBuffer = ByteBufferCodec.EMPTY_BUFFER;
        this.totalIn = 0L;
        this.totalOut = 0L;
        this.ended = false;
    }

    @Override // unnamed.ByteBufferCodec
    public final void queueInput(ByteBuffer input) {
        // An empty buffer returns before the stretcher is touched, so totalIn stays unchanged.
        if (!input.hasRemaining()) {
            return;
        }
        Stretcher stretcher = this.stretcher;
        // A stretcher must exist here, or getClass throws NullPointerException; setListener must
        // have created it.
        stretcher.getClass();
        int remaining = input.remaining();
        this.totalIn += remaining;
        int byteCount = input.remaining();
        int channelCount = stretcher.channelCount;
        SampleBuffer codec = stretcher.codec;
        // For example, 4096 bytes of 2-channel audio at 2 bytes per sample gives 1024 frames.
        int frames = byteCount / (codec.bytesPerSample() * channelCount);
        codec.resetFrameCount(frames);
        codec.writeBytes(byteCount, input);
        stretcher.inputFrameCount += frames;
        stretcher.process();
    }

    @Override // unnamed.ByteBufferCodec
    public final AudioFormat process(AudioFormat audioFormat) throws UnhandledFormatException {
        int encoding = audioFormat.encoding;
        // Only encodings 2 and 4 are accepted; any other format throws.
        if (encoding != 2 && encoding != 4) {
            throw new UnhandledFormatException(audioFormat);
        }
        int requested = this.requestedAlgorithm;
        int sampleRate = requested == -1 ? audioFormat.sampleRate : requested;
        this.inputFormat = audioFormat;
        AudioFormat output = this.outputFormat = new AudioFormat(sampleRate, audioFormat.channelCount, encoding);
        // Marks that a new configuration is waiting for the next setListener.
        this.active = true;
        return output;
    }

    @Override // unnamed.ByteBufferCodec
    public final void flush() {
        Stretcher stretcher = this.stretcher;
        if (stretcher != null) {
            int inputFrames = stretcher.inputFrameCount;
            float speed = stretcher.speed;
            float pitch = stretcher.pitch;
            double rate = stretcher.rate * pitch;
            int remainingCopy = stretcher.remainingCopyFrames;
            // Expected new output in frames is ((input − remainingCopy)/(speed/pitch) +
            // remainingCopy + speedAdjustment + pitchFrames)/rate, rounded by adding 0.5, plus the
            // output already pending. For example, 1000 input frames, speed 2, pitch 1,
            // stretcher.rate 1 and zero remainders give 500 extra frames.
            int expectedOutput = stretcher.outputFrameCount + (int) (((double) (inputFrames - remainingCopy) / (speed / pitch) + remainingCopy + stretcher.speedAdjustment + stretcher.pitchFrames) / rate + 0.5);
            stretcher.speedAdjustment = 0.0;
            SampleBuffer codec = stretcher.codec;
            // Appends 2 × maxRequiredFrameCount cleared frames so process can consume the real
            // tail.
            int padding = stretcher.maxRequiredFrameCount * 2;
            codec.resetFrameCount(padding + inputFrames);
            codec.clearRange(inputFrames * stretcher.channelCount, padding);
            stretcher.inputFrameCount = padding + stretcher.inputFrameCount;
            stretcher.process();
            // Output produced from the padding is cut off, so the total never exceeds the expected
            // count, and a negative expectation becomes 0.
            if (stretcher.outputFrameCount > expectedOutput) {
                stretcher.outputFrameCount = Math.max(expectedOutput, 0);
            }
            stretcher.inputFrameCount = 0;
            stretcher.remainingCopyFrames = 0;
            stretcher.pitchFrames = 0;
        }
        // Set even without a stretcher, in which case isEnded reports true at once.
        this.ended = true;
    }

    @Override // unnamed.ByteBufferCodec
    public final long mapTimestamp(long timestamp) {
        // once enough output exists, scale by the measured input/output byte ratio
        if (this.totalOut >= 1024) {
            // For example, totalIn 8192, no pending input and totalOut 4096 at equal rates map
            // timestamp 1000 to 1000 × 4096 / 8192 = 500. When the rates differ, totalOut and the
            // input length are also multiplied by the input and output rates.
            long j = this.totalIn;
            Stretcher stretcher = this.stretcher;
            stretcher.getClass();
            int pendingSamples = stretcher.inputFrameCount * stretcher.channelCount;
            long inputFrames = j - stretcher.codec.bytesPerSample() * pendingSamples;
            int i = this.pendingOutputFormat.sampleRate;
            int i2 = this.pendingInputFormat.sampleRate;
            long j2 = this.totalOut;
            if (i == i2) {
                return MathHelpers.multiplyAndDivide(timestamp, j2, inputFrames, RoundingMode.DOWN);
            }
            return MathHelpers.multiplyAndDivide(timestamp, j2 * i2, inputFrames * i, RoundingMode.DOWN);
        }
        // Before 1024 output bytes exist, the timestamp is divided by speed; for example, 1000 at
        // speed 2.0 gives 500.
        return (long) ((double) timestamp / this.speed);
    }

    @Override // unnamed.ByteBufferCodec
    public final void reset() {
        // Returns to the unconfigured state with no stretcher, so process and setListener must run
        // again before more input.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat audioFormat = AudioFormat.NONE;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        ByteBuffer EMPTY_BUFFER = ByteBufferCodec.EMPTY_BUFFER;
        this.outputBuffer = EMPTY_BUFFER;
        this.inputBuffer = EMPTY_BUFFER;
        this.requestedAlgorithm = -1;
        this.active = false;
        this.stretcher = null;
        this.totalIn = 0L;
        this.totalOut = 0L;
        this.ended = false;
    }
}
