/*
 * Wraps any caught throwable in an unchecked exception. For example, a prefix of "load failed: "
 * and an IOException give that prefix followed by the exception's toString().
 */
package unnamed;

/**
 * Failure helper: throwCause rethrows a caught exception as an IllegalStateException whose message
 * is prefix followed by the exception, keeping it as the cause.
 */
public final class IntrinsicsKt__UStringsJVMKt {
    private IntrinsicsKt__UStringsJVMKt() {
    }

    public static void throwCause(Throwable cause, String prefix) {
        throw new IllegalStateException(prefix + cause, cause);
    }
}
