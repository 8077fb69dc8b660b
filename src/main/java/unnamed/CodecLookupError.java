/*
 * Wraps a failure raised while querying the platform's media codec list and keeps the original
 * cause attached for callers.
 */
package unnamed;

/** The platform's list of decoders could not be read (MediaCodecList failed). */
public final class CodecLookupError extends CodecException {
    public CodecLookupError(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
