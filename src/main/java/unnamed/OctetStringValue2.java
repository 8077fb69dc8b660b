/*
 * Holds raw bytes as an ASN.1 primitive. Text is read from them by decoding one byte per character
 * as Latin-1, and the DER writer writes them with tag value 20. Equality and hashCode both compare
 * byte contents, not array identity, and the reported encoded length is computed from the same
 * byte count.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue2 extends AbstractAsn1Primitive implements Asn1StringValue
{
    public final byte[] octets;

    public OctetStringValue2(byte[] octets)
    {
        this.octets = octets;
    }

    @Override
    public final String c()
    {
        return Latin1Strings.decodeLatin1(octets);
    }

    @Override
    public final int hashCode()
    {
        return ProvideAndHashHelpers.contentHashCode(octets);
    }

    @Override
    public final boolean i(AbstractAsn1Primitive o)
    {
        if (!(o instanceof OctetStringValue2))
        {
            return false;
        }

        OctetStringValue2 theOther = (OctetStringValue2)o;

        // Two instances holding different arrays with equal bytes are equal, which matches the
        // content-based hash.
        return Arrays.equals(octets, theOther.octets);
    }

    @Override
    public final void j(DerWriter asn1BinaryWriter, boolean explicit) throws IOException {
        asn1BinaryWriter.writeElement(20, explicit, octets);
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final int l(boolean explicit) {
        // The length comes from the byte count and the explicit flag, so it matches what the write
        // method emits for the same flag.
        return DerWriter.encodedLength(octets.length, explicit);
    }

    @Override
    public final String toString()
    {
        return Latin1Strings.decodeLatin1(octets);
    }
}
