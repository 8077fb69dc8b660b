/*
 * Throw helpers that never return normally, grouped by the exception type each one raises, plus a
 * two-argument function whose variant picks an alignment offset. An instance holds only its
 * variant, and the statics share no state.
 */
package unnamed;

import java.io.EOFException;
import java.nio.ByteOrder;

/**
 * Failure reports for bad input and broken invariants (the throw helpers that parsers and
 * collections call before `throw null`): each static method throws. Argument problems throw
 * IllegalArgumentException, state problems IllegalStateException, a short stream EOFException.
 * An instance is a small lambda chosen by its variant, as the R8-merged lambdas are: variant 13
 * places content at the start of a horizontal arrangement ((size, layoutDirection) -> offset:
 * 0 left-to-right, the whole size right-to-left); variant 14 places it at the top (offset 0).
 */
public class Logger implements Function2 {
    public final int variant;

    public Logger(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        switch (this.variant) {
            case 13: {
                // The direction counts as right-to-left only when it is an enum with ordinal 1.
                // Any other object, or null, counts as left-to-right: with size 120, right-to-left
                // gives 120 and left-to-right gives 0.
                boolean rtl = layoutDirection instanceof Enum && ((Enum) layoutDirection).ordinal() == 1;
                // size is cast only in the right-to-left case, so a non-Integer size throws
                // ClassCastException there alone.
                return rtl ? (Integer) size : Integer.valueOf(0);
            }
            case 14:
                return 0;
            default:
                // Any other variant fails at its first call instead of returning an offset.
                throw new IllegalStateException("Logger variant " + this.variant + " takes no (size, direction)");
        }
    }

    /**
     * The next eight names all raise the same IllegalStateException with the message as given;
     * only their names differ.
     */
    public static void error(String message) { throw new IllegalStateException(message); }
    public static void warn(String message) { throw new IllegalStateException(message); }
    public static void log(String message) { throw new IllegalStateException(message); }
    public static void logError(String message) { throw new IllegalStateException(message); }
    public static void report(String message) { throw new IllegalStateException(message); }
    public static void reportError(String message) { throw new IllegalStateException(message); }
    public static void failState(String message) { throw new IllegalStateException(message); }
    public static void checkFailed(String message) { throw new IllegalStateException(message); }

    /**
     * The next five raise IllegalArgumentException with the message as given.
     */
    public static void fail(String message) { throw new IllegalArgumentException(message); }
    public static void failRequirement(String message) { throw new IllegalArgumentException(message); }
    public static void requireNonNull(String message) { throw new IllegalArgumentException(message); }
    public static void requireNonEmpty(String message) { throw new IllegalArgumentException(message); }
    public static void nullArgument(String message) { throw new IllegalArgumentException(message); }

    /** Fails with message + value + the closing character, e.g. "... but was -1." */
    public static void reject(String message, int value, int closing) {
        // closing is a char code: ("must be >= 0, but was ", -1, '.') gives "must be >= 0, but was
        // -1.".
        throw new IllegalArgumentException(message + value + (char) closing);
    }

    public static void reportInvalidValue(ByteOrder value, String message) {
        // The byte order's toString follows the message, for example BIG_ENDIAN.
        throw new IllegalArgumentException(message + value);
    }

    public static void failUnsupported(String message) { throw new UnsupportedOperationException(message); }
    public static void indexOutOfBounds(String message) { throw new IndexOutOfBoundsException(message); }

    /**
     * EOFException is checked; sneakyThrow lets these methods raise it without a throws clause.
     */
    public static void throwEndOfStream() { Logger.<RuntimeException>sneakyThrow(new EOFException()); }
    public static void reportUnexpectedEof() { Logger.<RuntimeException>sneakyThrow(new EOFException()); }
    public static void reportEndOfInput() { Logger.<RuntimeException>sneakyThrow(new EOFException()); }

    /** Throws a checked exception from code that does not declare it, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the given exception object is
        // thrown as it is.
        throw (T) t;
    }
}
