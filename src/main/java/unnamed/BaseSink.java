/*
 * The final configure(AudioFormat) wraps the input as a StreamFormat, calls the subclass's
 * configure, and maps its NOT_SET back to AudioFormat.NOT_SET. convert forwards each buffer to
 * queueInput, so subclasses see only their own method names.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * An audio processor whose subclass reads input itself (queueInput) and names its formats
 * StreamFormat (AudioConverter holds the processor). configure(AudioFormat) hands the
 * input over as a StreamFormat; a NOT_SET answer keeps the processor inactive.
 */
public abstract class BaseSink extends AudioConverter {

    public abstract StreamFormat configure(StreamFormat format) throws UnhandledFormatException;

    @Override
    public final AudioFormat configure(AudioFormat input) throws UnhandledFormatException {
        StreamFormat output = configure(StreamFormat.of(input));
        // The sentinel is matched by identity, so only StreamFormat.NOT_SET itself keeps the
        // processor inactive.
        return output == StreamFormat.NOT_SET ? AudioFormat.NOT_SET : output;
    }

    @Override
    public abstract void queueInput(ByteBuffer input);

    @Override
    public final void convert(ByteBuffer input) {
        queueInput(input);
    }
}
