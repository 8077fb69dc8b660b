/*
 * Declares the two DRM response calls; both may throw any Exception, which callers must catch or
 * pass on.
 */
package unnamed;

/**
 * The DRM of a playback session (ExoPlayer's ExoMediaDrm) as the response handler uses it:
 * processResponse hands a key response to the session (returning the key set id for offline keys,
 * else empty), applyResponse a provisioning response.
 */
public interface ByteCodec {
    byte[] processResponse(byte[] sessionId, byte[] response) throws Exception;

    void applyResponse(byte[] response) throws Exception;
}
