/*
 * Lets callers pull objects one at a time without depending on how the bytes are read.
 */
package unnamed;

import java.io.IOException;

/**
 * A source of ASN.1 objects read one after the other (Asn1InputStream is one): readObject gives
 * the next object, or null at the end of the data.
 */
public interface Asn1Reader {
    Asn1Object readObject() throws IOException;
}
