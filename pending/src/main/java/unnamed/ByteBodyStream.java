/*
 * Sample source whose isReady is always false and whose getData always returns the same empty
 * array. getTimestamp reports the contentLength given at construction, and transform delegates to
 * the encoder obtained from clone() on the constructor's argument.
 */
package unnamed;

public final class ByteBodyStream extends ByteSourceBase implements SampleSource {
    public final byte[] emptyBody = new byte[0];
    public final long contentLength;
    public final Encoder encoder;

    public ByteBodyStream(Encoder source, long contentLength) {
        this.contentLength = contentLength;
        this.encoder = (Encoder) source.clone();
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final byte[] getData() {
        return this.emptyBody;
    }

    @Override
    public final long getTimestamp() {
        return this.contentLength;
    }

    @Override
    public final DataValue transform(DataValue value, CompositionKeys compositionKeys) {
        return this.encoder.encode(value, compositionKeys);
    }
}
