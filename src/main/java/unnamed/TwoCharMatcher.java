/*
 * Tests a char against two stored characters; apply unboxes a Character and hands it to matches.
 */
package unnamed;

/**
 * Matches either of two characters.
 */
public final class TwoCharMatcher extends CharMatcher {
    public final char first;
    public final char second;

    public TwoCharMatcher(char first, char second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean apply(Object obj) {
        // A non-Character argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        return matches((Character) obj);
    }

    @Override
    public final boolean matches(char c) {
        // When first equals second, this matches a single character.
        return c == this.first || c == this.second;
    }

    @Override
    public final String toString() {
        return "CharMatcher.anyOf(\"" + toUnicodeEscape(this.first) + toUnicodeEscape(this.second) + "\")";
    }
}
