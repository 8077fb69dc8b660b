/*
 * Gives an ASN.1 string value two interchangeable text accessors that default to each other. An
 * implementation must override at least one of them; if it overrides neither, calling either one
 * recurses until StackOverflowError.
 */
package unnamed;

/**
 * An ASN.1 value that reads as text (BouncyCastle's ASN1String: the UTF8String, GraphicString and
 * PrintableString value classes implement it), under the name structures also hold their fields by.
 * It extends Asn1Source: getIcon gives the primitive object that encodes the value. The text has two
 * names, asString and formatValue; an implementing class overrides one of them (each defaults to
 * the other).
 */
public interface Asn1Encodable extends Asn1Source {

    /** The value as a string. */
    default String asString() {
        return formatValue();
    }

    /** The value as a string (asString under the other name). */
    default String formatValue() {
        return asString();
    }
}
