/*
 * Represents an ASN.1 BOOLEAN, universal type 1, as a single content byte where zero is false and
 * any other byte is true. Parsing reuses the shared FALSE and TRUE constants for 0 and -1 (0xFF)
 * and keeps any other nonzero byte in its own instance. Such instances still compare and hash as
 * true. toDerObject maps every value back to one of the two constants. Encoding writes the
 * identifier, a length of 1 and the raw byte.
 */
package unnamed;

import java.io.IOException;

public final class BooleanValue extends Asn1Object {
    public static final BooleanValue FALSE;
    public static final BooleanValue TRUE;
    public final byte value;

    static {
        new Asn1UniversalType(BooleanValue.class, 1);
        FALSE = new BooleanValue((byte) 0);
        TRUE = new BooleanValue((byte) -1);
    }

    public BooleanValue(byte inputValue) {
        this.value = inputValue;
    }

    public static BooleanValue fromContents(byte[] bytes) {
        int length = bytes.length;
        // Any other length, including an empty array, is logged and yields null rather than an
        // exception.
        if (length != 1) {
            Logger.error("BOOLEAN value should have 1 byte in it");
            return null;
        }
        byte value = bytes[0];
        if (value == -1) return TRUE;
       return (value == 0) ? FALSE : new BooleanValue(value);
    }

    public final boolean isTrue() {
        if (value == 0)
            return false;
        return true;
    }

    @Override
    public final void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeIdentifier(1, withTag);
        out.writeLength(1);
        out.writeByteValue(value);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The length comes only from the fixed one-byte content, so value never affects it.
        return ThemeBinaryWriter.getLengthOfEncoding(1, withTag);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof BooleanValue)) {
            return false;
        } else {
            BooleanValue that = (BooleanValue) other;
            boolean thisFlag = isTrue();
            boolean thatFlag = that.isTrue();
            return thisFlag == thatFlag;
        }
    }

    @Override
    public final int hashCode() {
        return isTrue() ? 1 : 0;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final Asn1Object toDerObject() {
        if (isTrue()) return TRUE;
        return FALSE;
    }

    @Override
    public final String toString() {
        return (isTrue()) ? "TRUE" : "FALSE";
    }




}
