/*
 * Implementations keep state between decode calls, which reset clears; a decode failure is
 * reported as an AudioDecodeException.
 */
package unnamed;

/**
 * The engine behind AudioDecoder: decode turns one encoded access unit (bytes offset..length) into
 * PCM audio; reset drops the state carried between units (after a seek or discontinuity).
 */
public interface Codec {
    void reset();

    DecodedAudio decode(byte[] data, int offset, int length) throws AudioDecodeException;
}
