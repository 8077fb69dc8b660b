/*
 * Holds raw contents for subclass values and supplies shared behaviour: the length comes from the
 * contents size, the conversions return the object itself, and equality and hashing use the class
 * plus the bytes. The two constructors differ only in validation: the checked one enforces the
 * bit-string pad rules, and the other refuses only null.
 */
package unnamed;

import java.util.Arrays;

/**
 * An ASN.1 value held as its content octets, under the name two value kinds extend it by: a BIT
 * STRING (DERBitString; made with (contents, check): the first octet counts the unused bits of
 * the last one) and a GeneralizedTime (ZuluTimeValue; made with (contents): the time's ASCII
 * characters, which hasZeroAt and hasFraction inspect). It is an Asn1Object; its primitive, DER
 * and DL forms are itself unless a subclass says otherwise. Values are equal when they are of the
 * same class with the same contents.
 */
public abstract class Asn1Primitive extends Asn1Object {
    public final byte[] contents;

    /** A bit string: with check, the unused-bit count must be 0 to 7, and 0 when there is no data. */
    public Asn1Primitive(byte[] contents, boolean check) {
        if (contents == null) {
            throw new NullPointerException("'contents' cannot be null");
        }
        if (contents.length == 0) {
            // Even without check, a bit string needs its pad-count octet, so empty contents are
            // refused.
            throw new IllegalArgumentException("'contents' cannot be empty");
        }
        if (check) {
            int padBits = contents[0] & 0xFF;
            // For example {0x03, 0xF8} is accepted (3 unused bits), while {0x08, ...} or a lone
            // {0x01} is refused.
            if (padBits > 7 || (contents.length == 1 && padBits != 0)) {
                throw new IllegalArgumentException("invalid pad bits: " + padBits);
            }
        }
        this.contents = contents;
    }

    /** A value given by its content octets (a time: its characters). */
    public Asn1Primitive(byte[] contents) {
        if (contents == null) {
            throw new NullPointerException("'contents' cannot be null");
        }
        this.contents = contents;
    }

    /** The size of the encoding: identifier (when withTag), length octets and contents. */
    public int getEncodedLength(boolean withTag) {
        return ThemeBinaryWriter.encodedLength(this.contents.length, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return getEncodedLength(withTag);
    }

    public Asn1Object toASN1Primitive() {
        return this;
    }

    public Asn1Object toPrimitive() {
        return toASN1Primitive();
    }

    /**
     * Unlike the two methods above, this goes through toDERObject, which a subclass may override.
     */
    public Asn1Object toDerPrimitive() {
        return toDERObject();
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean asn1Equals(Asn1Object o) {
        // Exact class comparison keeps two different subclasses with the same bytes unequal.
        return o != null && o.getClass() == getClass()
                && Arrays.equals(this.contents, ((Asn1Primitive) o).contents);
    }

    @Override
    public int hashCode() {
        // The class name is mixed in, in line with asn1Equals, so the same bytes in different
        // kinds usually hash differently.
        return getClass().getName().hashCode() ^ Arrays.hashCode(this.contents);
    }

    /** Whether the character at index is a decimal digit (a time's minutes sit at 10 and 11). */
    public final boolean hasZeroAt(int index) {
        // Accepts any digit from '0' to '9'; an index at or past the end gives false.
        return this.contents.length > index && this.contents[index] >= '0' && this.contents[index] <= '9';
    }

    /** Whether a time has fractional seconds: a '.' right after the seconds, at index 14. */
    public final boolean hasFraction() {
        for (int i = 0; i != this.contents.length; i++) {
            // Every character is scanned, but only a '.' at index 14 counts; a '.' anywhere else
            // is ignored.
            if (this.contents[i] == '.' && i == 14) {
                return true;
            }
        }
        return false;
    }
}
