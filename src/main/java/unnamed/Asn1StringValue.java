/*
 * Declares one method, c, through which ASN.1 string types give their text.
 */
package unnamed;

/**
 * An ASN.1 string type; c returns its text.
 */
public interface Asn1StringValue {
    String c();
}
