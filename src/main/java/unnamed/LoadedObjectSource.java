/*
 * Implementations supply getLoadedObject, which may throw the checked IOException, and
 * toAsn1Primitive, which may not. getIcon, inherited from Asn1Source, needs no override because
 * its default already forwards.
 */
package unnamed;

import java.io.IOException;

/**
 * A parser positioned on a constructed ASN.1 value (BouncyCastle's InMemoryRepresentable with
 * ASN1Encodable): getLoadedObject reads the rest of the value into its object and may throw;
 * toAsn1Primitive does the same and reports a failure unchecked. getIcon is toAsn1Primitive, so the parser stands for the object it reads.
 */
public interface LoadedObjectSource extends Asn1Source {
    Asn1Object getLoadedObject() throws IOException;

    Asn1Object toAsn1Primitive();

    @Override
    default Asn1Object getIcon() {
        return toAsn1Primitive();
    }
}
