/*
 * An IOException that records whether the data was malformed. create sets the flag to true and
 * keeps the cause; createUnsupported sets it to false with no cause. The factories take the cause
 * before the message, unlike the constructor.
 */
package unnamed;

/**
 * Audio header data that cannot be parsed: malformed (create) or of a kind not supported
 * (createUnsupported).
 */
public final class AudioParserException extends java.io.IOException {
    public final boolean contentIsMalformed;

    public AudioParserException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static AudioParserException create(Throwable cause, String message) {
        return new AudioParserException(message, cause, true);
    }

    public static AudioParserException createUnsupported(String message) {
        return new AudioParserException(message, null, false);
    }
}
