package unnamed;

import java.io.IOException;

/**
 * Error helpers; i raises an IOException with the message (undeclared, so stream code without a
 * throws clause can use it).
 */
public final class bo0 {
    private bo0() {
    }

    public static void i(String message) {
        throw bo0.<RuntimeException>sneaky(new IOException(message));
    }

    /** Fails with an IllegalStateException whose message is the prefix followed by the value. */
    public static void g(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
