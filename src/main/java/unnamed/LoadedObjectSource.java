package unnamed;

import java.io.IOException;

/**
 * A parser positioned on a constructed ASN.1 value (BouncyCastle's InMemoryRepresentable with
 * ASN1Encodable): f reads the rest of the value into its object and may throw; b does the same and
 * reports a failure unchecked. getIcon is b, so the parser stands for the object it reads.
 */
public interface LoadedObjectSource extends Asn1Source {
    Asn1Object f() throws IOException;

    Asn1Object b();

    @Override
    default Asn1Object getIcon() {
        return b();
    }
}
