/*
 * Adds to Asn1BitString a constructor that builds the contents octets from a pad count and the
 * data. isConstructed is tied to encodeConstructed, which stays false unless a subclass overrides
 * it.
 */
package unnamed;

/**
 * A BIT STRING that a subclass may encode in constructed form (BouncyCastle's ASN1BitString as the
 * BER bit string extends it): another name for Asn1BitString, which it extends, plus the
 * (pad bits, data) constructor and the encodeConstructed hook that isConstructed reports.
 */
public abstract class AbstractBitString extends Asn1BitString {

    public AbstractBitString(byte[] contents, boolean check) {
        super(contents, check);
    }

    /** Data octets with padBits unused bits in the last one: contents are the count, then the data. */
    public AbstractBitString(int padBits, byte[] data) {
        super(withPadByte(padBits, data), true);
    }

    private static byte[] withPadByte(int padBits, byte[] data) {
        // A null data array fails here with its own message, before anything is allocated.
        if (data == null) {
            throw new NullPointerException("'data' cannot be null");
        }
        // One extra leading byte holds the pad count: padBits 3 with data {0xF0} gives contents
        // {3, 0xF0}, of which only the low 8 bits of padBits are kept.
        byte[] contents = new byte[data.length + 1];
        contents[0] = (byte) padBits;
        System.arraycopy(data, 0, contents, 1, data.length);
        return contents;
    }

    /** Whether encode writes the constructed (segmented) form. */
    public boolean encodeConstructed() {
        return false;
    }

    @Override
    public boolean isConstructed() {
        return encodeConstructed();
    }
}
