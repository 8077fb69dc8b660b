/*
 * Stateless singleton marker with a private constructor, so callers compare it by identity;
 * toString prints Default.
 */
package unnamed;

/**
 * The outcome a handler gives when it did nothing special with its input: the default, handled
 * normally.
 */
public final class DefaultOutcome {
    public static final DefaultOutcome INSTANCE = new DefaultOutcome();

    private DefaultOutcome() {
    }

    @Override
    public String toString() {
        return "Default";
    }
}
