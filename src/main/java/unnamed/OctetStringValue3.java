/*
 * Holds a raw byte array as an ASN.1 object, encoded as a single primitive value, with equality
 * and hashing based on the byte contents and hex text for display.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public  final class OctetStringValue3 extends Asn1Object implements Asn1Encodable {

    public final byte[] value;

    public OctetStringValue3(byte[] value) {
        this.value=value;
    }

    @Override
    public final boolean isConstructed() {
       // Always primitive, so encoders never treat it as a container of nested objects.
       return false;
    }


    @Override
    public final String formatValue() {
        return HexEncoder.toHex(this.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the byte contents, so two instances that asn1Equals matches also share a hash
        // code.
        return JobFactory.hashBytes(this.value);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof OctetStringValue3)) {
            return false;
        } else {
            OctetStringValue3 s = (OctetStringValue3)other;
            // Arrays.equals compares element by element, so separate arrays with identical bytes
            // are equal.
            return Arrays.equals(this.value, s.value);
        }
    }

    @Override
    public final void encode(ThemeBinaryWriter out,  boolean explicit) throws IOException {
        // Writes the bytes under the fixed tag 18; explicit is passed through to the writer.
        out.writeEncoded(18, explicit, this.value);
    }

    @Override
    public final int encodedLength( boolean explicit) {
        // Length is derived from the byte count alone, and it must agree with what encode writes
        // for the same explicit flag.
        return ThemeBinaryWriter.lengthOf(this.value.length, explicit);
    }

    @Override
    public final String toString() {
        return HexEncoder.toHex(this.value);
    }
}
