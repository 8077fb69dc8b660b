/*
 * Enumerates ASN.1 objects with one-object read-ahead: nextObject holds the pending item, and a
 * null read from the parser ends the enumeration.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class Asn1ObjectEnumeration implements Enumeration {
    public Asn1Reader parser;
    public Asn1Object nextObject;

    public final Asn1Object readObject() {
        try {
            return this.parser.readObject();
        } catch (IOException e) {
            // Enumeration methods cannot declare checked exceptions, so read failures surface
            // unchecked with the cause kept.
            throw new Asn1ParsingException("malformed ASN.1: " + e, e);
        }
    }

    @Override
    public final boolean hasMoreElements() {
        return this.nextObject != null;
    }

    @Override
    public final Object nextElement() {
        Asn1Object o = this.nextObject;
        if (o == null) {
            IterationErrors.throwNoSuchElement();
            return null;
        }
        this.nextObject = readObject();
        return o;
    }
}
