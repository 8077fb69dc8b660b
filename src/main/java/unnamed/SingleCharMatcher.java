/*
 * A two-way character matcher. Variant 0 tests equality, any other variant tests inequality, and
 * negate switches between them.
 */
package unnamed;

/**
 * Matches exactly one character (variant 0) or every character but it (any other variant).
 */
public final class SingleCharMatcher extends CharMatcher {
    public final char match;
    public final int variant;

    public SingleCharMatcher(char match, int variant) {
        this.match = match;
        this.variant = variant;
    }

    @Override
    public final boolean apply(Object obj) {
        // Unboxing throws NullPointerException for null and ClassCastException for non-Character
        // input.
        return matches((Character) obj);
    }

    @Override
    public final boolean matches(char c) {
        switch (this.variant) {
            case 0:
                return c == this.match;
            default:
                return c != this.match;
        }
    }

    @Override
    public final CharMatcher negate() {
        // Any non-zero variant becomes 0 and 0 becomes 1, so variant 5 negated twice ends as 1.
        return new SingleCharMatcher(this.match, this.variant == 0 ? 1 : 0);
    }

    @Override
    public final String toString() {
        return (this.variant == 0 ? "CharMatcher.is('" : "CharMatcher.isNot('") + toUnicodeEscape(this.match) + "')";
    }
}
