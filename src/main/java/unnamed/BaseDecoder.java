/*
 * Each final override forwards one SimpleDecoder hook to the matching abstract method, so
 * subclasses work with InputBuffer and DecodeFailure rather than Options2 and CodecException.
 */
package unnamed;

/**
 * A SimpleDecoder whose input buffers carry their track format (InputBuffer) and whose decode
 * failures are DecodeFailures; subclasses give the buffers, the error wrapping and the decode
 * under these names, which the SimpleDecoder hooks call.
 */
public abstract class BaseDecoder extends SimpleDecoder {
    public BaseDecoder(InputBuffer[] inputBuffers, TimedOperation[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    public abstract InputBuffer newInputBuffer();

    public abstract TimedOperation newOutputBuffer();

    public abstract DecodeFailure wrapError(Throwable e);

    public abstract DecodeFailure decode(InputBuffer input, TimedOperation buffer, boolean reset);

    @Override
    public final Options2 createInputBuffer() {
        return newInputBuffer();
    }

    @Override
    public final TimedOperation createOutputBuffer() {
        return newOutputBuffer();
    }

    @Override
    public final CodecException createUnexpectedDecodeException(Throwable th) {
        return wrapError(th);
    }

    @Override
    public final CodecException decode(Options2 inputBuffer, TimedOperation outputBuffer, boolean reset) {
        // The cast selects the typed abstract overload. Without it, this call would resolve back
        // to this method and recurse.
        return decode((InputBuffer) inputBuffer, outputBuffer, reset);
    }
}
