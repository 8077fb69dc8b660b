/*
 * ASN.1 primitive value that wraps raw bytes and reads them as Latin-1 text. Equality and hashing
 * follow the byte contents, and encoding writes the bytes under tag number 19.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends Asn1Object implements TextualValue {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final String getString() {
        return Latin1Strings.decodeLatin1(this.bytes);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hash(this.bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        if (!(asn1Object instanceof ByteArrayValue)) {
            return false;
        }
        // Arrays.equals compares contents, so two values built from different arrays with the same
        // bytes are equal.
        return Arrays.equals(this.bytes, ((ByteArrayValue) asn1Object).bytes);
    }

    @Override
    public final void encode(ThemeBinaryWriter themeBinaryWriter, boolean withTag) throws IOException {
        // withTag decides whether the tag is written before the length and content. encodedLength
        // must be given the same flag so that its count matches what is written.
        themeBinaryWriter.writeEncoded(19, withTag, this.bytes);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The length covers the header plus bytes.length content bytes, so an empty array still
        // has a non-empty encoding.
        return ThemeBinaryWriter.encodedLength(this.bytes.length, withTag);
    }

    @Override
    public final String toString() {
        return Latin1Strings.decodeLatin1(this.bytes);
    }

    @Override // unnamed.Asn1Object
    public final boolean isConstructed() {
        return false;
    }
}
