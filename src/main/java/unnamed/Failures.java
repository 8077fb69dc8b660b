/*
 * Throw helpers, each of which always ends abruptly. unexpectedType and endOfInput throw checked
 * IOExceptions through sneakyThrow, and the other two throw IllegalStateException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Failures that library code reports through one helper each. unexpectedType and endOfInput throw
 * IOExceptions (the readers that call them read streams and throw IOException) without declaring
 * them; fail and illegalState throw IllegalStateException.
 */
public final class Failures {
    private Failures() {
    }

    /** A value of an unexpected class was read: IOException(message + the class). */
    public static void unexpectedType(Class<?> type, String message) {
        // The class text is appended straight after message, so message must carry its own
        // trailing space. "bad " with String.class gives "bad class java.lang.String".
        throw Failures.<RuntimeException>sneakyThrow(new IOException(message + type));
    }

    /** The input ended where more was required: EOFException. */
    public static void endOfInput() {
        throw Failures.<RuntimeException>sneakyThrow(new EOFException());
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
