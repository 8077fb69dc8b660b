/*
 * Message-only Throwable whose construction records no stack frames, which keeps it cheap to
 * create and throw.
 */
package unnamed;

public final class LightweightException extends Throwable {
    public LightweightException(String str) {
        super(str);
    }

    // Skips stack trace capture.
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
