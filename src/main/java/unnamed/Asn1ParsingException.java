/*
 * Extends IllegalStateException, so it travels without a throws clause; both constructors pass
 * their arguments straight to it.
 */
package unnamed;

/**
 * A read failure of ASN.1 content met where no IOException can be thrown (lazy parsing, an
 * enumeration): unchecked, it keeps the IOException as its cause.
 */
public class Asn1ParsingException extends IllegalStateException {
    public Asn1ParsingException(String message) {
        super(message);
    }

    public Asn1ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
