/*
 * Lets ASN.1 string types expose their value as plain text through getString.
 */
package unnamed;

/**
 * An ASN.1 value that has a text form (the string types): getString returns that text.
 */
public interface TextualValue {
    String getString();
}
