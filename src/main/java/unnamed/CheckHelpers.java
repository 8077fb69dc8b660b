/*
 * Both throw with no message when the expression is false: check raises IllegalStateException and
 * require raises IllegalArgumentException.
 */
package unnamed;

/**
 * Assertions: check checks state, require checks an argument.
 */
public final class CheckHelpers {
    private CheckHelpers() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
