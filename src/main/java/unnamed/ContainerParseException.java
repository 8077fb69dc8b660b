/*
 * An extractor exception for container data that cannot be parsed; every instance passes data type
 * 1 to ExtractorException.
 */
package unnamed;

/**
 * An ExtractorException for container data (Matroska/EBML elements) that cannot be parsed;
 * malformed builds one for bad data (contentIsMalformed true, dataType 1: container).
 */
public final class ContainerParseException extends ExtractorException {
    public ContainerParseException(String message, Throwable cause, boolean contentIsMalformed) {
        // The data type is fixed at 1 for every instance; only message, cause and the malformed
        // flag vary.
        super(message, cause, contentIsMalformed, 1);
    }

    /**
     * The argument order is the reverse of the constructor's (cause, then message), and the
     * malformed flag is always true.
     */
    public static ContainerParseException malformed(Throwable cause, String message) {
        return new ContainerParseException(message, cause, true);
    }
}
