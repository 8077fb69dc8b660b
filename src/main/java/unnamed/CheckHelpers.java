package unnamed;

/**
 * Assertions: B checks state, q checks an argument.
 */
public final class CheckHelpers {
    private CheckHelpers() {
    }

    public static void B(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
