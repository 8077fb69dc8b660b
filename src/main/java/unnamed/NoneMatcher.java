/*
 * A CharMatcher that rejects everything: apply and matches always answer false, and negate wraps
 * this matcher in a new CharSetMatcher on each call.
 */
package unnamed;

/**
 * Matches no character; NONE is the only instance.
 */
public final class NoneMatcher extends CharMatcher {
    public static final NoneMatcher NONE = new NoneMatcher();

    private NoneMatcher() {
    }

    @Override
    public final boolean apply(Object obj) {
        return false;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final CharMatcher negate() {
        return new CharSetMatcher(this);
    }

    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
