package unnamed;

/** Argument checks under their short name: c fails with the given message (require). */
public final class RequireHelpers {
    private RequireHelpers() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
