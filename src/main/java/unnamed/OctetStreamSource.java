/*
 * Implementers supply only getOctets; openStream then wraps a fresh getOctets result in a new
 * in-memory stream on every call.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An ASN.1 OCTET STRING read as a stream: ConcatenatedInputStream joins the segments of a
 * segmented octet string by opening each in turn. Asn1OctetString is one; its contents come from
 * getOctets.
 */
public interface OctetStreamSource {
    byte[] getOctets();

    /**
     * Reading this stream does no I/O, and each call starts again at the first byte.
     */
    default InputStream openStream() throws IOException {
        return new ByteArrayInputStream(getOctets());
    }
}
