/*
 * An IOException for parse failures. Besides its message and cause, it carries a malformed-content
 * flag and an int data type, both fixed at construction.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when media data cannot be parsed. contentIsMalformed tells bad data apart from data that
 * is valid but not supported; dataType says what kind of data was being read.
 */
public class ExtractorException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ExtractorException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
