/*
 * Stores the given array as it is, in a final field.
 */
package unnamed;

/** A DRM server's answer to a key or provisioning request: the response bytes. */
public final class ByteResponse {
    public final byte[] data;

    public ByteResponse(byte[] data) {
        this.data = data;
    }
}
