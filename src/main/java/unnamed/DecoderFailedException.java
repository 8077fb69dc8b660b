/*
 * Wraps an IllegalStateException from a decoder, naming the codec in the message (null when
 * codecInfo is null), and keeps the error code of a MediaCodec.CodecException, or 0 for other
 * exceptions.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends CodecException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException illegalStateException, CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.codecName), illegalStateException);
        if (illegalStateException instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        this.errorCode = illegalStateException instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0;
    }
}
