/*
 * ASN.1 value that wraps a non-null byte array. It renders as hex, and hashes and compares by
 * array content. It encodes as a primitive, non-constructed element whose length is derived from
 * the content length. Loading the class creates an Asn1UniversalType for it.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends Asn1Object implements Asn1Encodable {

    public final byte[] contents;

    static {
        new Asn1UniversalType(OctetStringValue.class, 3);
    }

    public OctetStringValue(final byte[] contents) {
        if (contents != null) {
            this.contents = contents;
            return;
        }
        // With a null array the error is logged, and then throw null raises a
        // NullPointerException, so no instance is ever built with null contents.
        Logger.error("'contents' cannot be null");
        throw null;
    }

    @Override
    public final String asString() {
        return HexEncoder.toHex(this.contents);
    }

    @Override
    public final int hashCode() {
        return JobFactory.hashOf(this.contents);
    }

    @Override
    public final boolean asn1Equals(final Asn1Object asn1Object) {
        if (!(asn1Object instanceof OctetStringValue)) {
            return false;
        }
        // Arrays.equals compares the lengths and every byte, which matches the content-based
        // hashCode.
        return Arrays.equals(this.contents, ((OctetStringValue) asn1Object).contents);
    }

    @Override
    public final void encode(final ThemeBinaryWriter themeBinaryWriter, final boolean tagged) throws IOException {
        themeBinaryWriter.writeEncoding(25, tagged, this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(final boolean tagged) {
        return ThemeBinaryWriter.encodingLength(this.contents.length, tagged);
    }
}
