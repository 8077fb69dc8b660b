/*
 * One static entry point that always throws, so a caller can end a dispatch path with a single
 * call.
 */
package unnamed;

/**
 * Reached when a view holds unhandled-key listeners: no listener type is compiled into the app,
 * so a registered listener is not one this dispatcher can call, and that is reported.
 */
public final class UnhandledKeyErrors {
    private UnhandledKeyErrors() {}

    public static void raise() {
        // Unchecked, so callers need no throws clause, and the dispatch that reached this point
        // stops here.
        throw new IllegalStateException("unhandled key listener of an unknown type");
    }
}
