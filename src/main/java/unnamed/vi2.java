package unnamed;

/**
 * Assertions: B checks state, q checks an argument.
 */
public final class vi2 {
    private vi2() {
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
