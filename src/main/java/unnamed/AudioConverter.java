/*
 * Handles formats in two stages. setup stores the input format and what configure returned as
 * pending, and flush promotes them to format, inputFormat and outputFormat, so a caller must flush
 * after setup before converting in the new format. Output goes into one reusable direct buffer
 * from allocateOutput, and getOutput hands it out once. isEnded turns true after queueEndOfStream,
 * once that output has been taken. reset clears the formats and drops the reusable buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The base of an audio processor that turns PCM input into output buffers (media3's
 * BaseAudioProcessor). setup asks the subclass's configure for the output format of an input
 * format (NOT_SET: the processor is not needed); the formats apply on the next flush. convert is
 * queueInput: it reads the input and writes allocateOutput's buffer, which getOutput hands out
 * once. format and inputFormat are the same input format under the names subclasses read.
 */
public abstract class AudioConverter {
    /**
     * Compared by identity in isEnded, so "no output pending" means this exact instance.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    public AudioFormat format = AudioFormat.NOT_SET;
    public AudioFormat inputFormat = AudioFormat.NOT_SET;
    public AudioFormat outputFormat = AudioFormat.NOT_SET;
    private AudioFormat pendingInputFormat = AudioFormat.NOT_SET;
    private AudioFormat pendingOutputFormat = AudioFormat.NOT_SET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean inputEnded;

    /** The output format for input, or AudioFormat.NOT_SET when this processor would change nothing. */
    public abstract AudioFormat configure(AudioFormat input) throws UnhandledFormatException;

    /** Consumes input and writes what it makes into a buffer from allocateOutput. */
    public abstract void convert(ByteBuffer input);

    public final AudioFormat setup(AudioFormat input) throws UnhandledFormatException {
        this.pendingInputFormat = input;
        this.pendingOutputFormat = configure(input);
        // When configure returns NOT_SET, setup reports NOT_SET too. isActive compares by
        // identity, so only the NOT_SET instance itself marks an inactive processor.
        return isActive() ? this.pendingOutputFormat : AudioFormat.NOT_SET;
    }

    public boolean isActive() {
        return this.pendingOutputFormat != AudioFormat.NOT_SET;
    }

    public void queueInput(ByteBuffer input) {
        convert(input);
    }

    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    public ByteBuffer getOutput() {
        // Hands the buffer out once; a second call before more input gives EMPTY_BUFFER.
        ByteBuffer output = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return output;
    }

    public boolean isEnded() {
        // Needs both an ended input and output that has been taken by getOutput, dropped by flush,
        // or never allocated.
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    /** The duration of output for an input of duration (µs); unchanged unless a subclass trims. */
    public long adjustDuration(long duration) {
        return duration;
    }

    public final void flush() {
        // Output that was never taken is dropped; the pending formats become the current ones
        // below.
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        this.format = this.pendingInputFormat;
        this.inputFormat = this.pendingInputFormat;
        this.outputFormat = this.pendingOutputFormat;
        onFlush();
    }

    public final void reset() {
        flush();
        // Drops the reusable buffer so the next allocateOutput allocates again.
        this.buffer = EMPTY_BUFFER;
        this.format = AudioFormat.NOT_SET;
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
        onReset();
    }

    /** A cleared buffer of at least size bytes in native order, which becomes the next output. */
    public final ByteBuffer allocateOutput(int size) {
        // With a capacity of 4096 and a size of 1024, the buffer is cleared and reused, so its
        // limit is 4096, not 1024; a size of 8192 allocates a new 8192-byte direct buffer in
        // native order.
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        // The output is the reusable buffer itself, so the next allocateOutput overwrites bytes a
        // reader of getOutput has not yet consumed.
        this.outputBuffer = this.buffer;
        return this.buffer;
    }

    /** allocateOutput under the name media3 gives it. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        return allocateOutput(size);
    }

    public boolean hasPendingOutput() {
        // Counts the bytes between position and limit, so the result depends on the subclass
        // having flipped the buffer after writing.
        return this.outputBuffer.hasRemaining();
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }
}
