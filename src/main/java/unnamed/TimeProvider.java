/*
 * Each default calls the other, so an implementer must override at least one of them; overriding
 * neither recurses until StackOverflowError.
 */
package unnamed;

/**
 * A long value read on demand. Its two implementers name the read differently (FunctionLongValue
 * getValue, TimeSpan getElapsedMillis); each overrides one, and the other answers the same.
 */
public interface TimeProvider {
    default long getValue() {
        return getElapsedMillis();
    }

    default long getElapsedMillis() {
        return getValue();
    }
}
