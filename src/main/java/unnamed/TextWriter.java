/*
 * Writes one ASN.1 object in DER form through the inherited byte writer and refuses null with an
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes ASN.1 objects in their DER form (DEROutputStream) onto a stream. */
public final class TextWriter extends ThemeBinaryWriter {
    public TextWriter(OutputStream out) {
        super(out);
    }

    public void write(Asn1Object object) throws IOException {
        if (object == null) throw new IOException("null object detected");
        // Passing true asks for the identifier octets as well, the same call writePrimitives
        // makes.
        object.toDERObject().encode(this, true);
    }
}
