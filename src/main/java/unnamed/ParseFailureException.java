/*
 * Passes its message and cause to Asn1ParsingException unchanged and adds nothing of its own.
 */
package unnamed;

/**
 * A parser's failure to read the value it stands for, met where no IOException can be thrown
 * (Asn1Parser.b): an Asn1ParsingException that keeps the cause.
 */
public class ParseFailureException extends Asn1ParsingException {
    public ParseFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
