/*
 * A CharMatcher in one of two modes fixed by the constructor. Exactly one of original and chars is
 * non-null, and every method branches on original.
 */
package unnamed;

import java.util.Arrays;

/**
 * Two matchers in one: built from a string it matches any of its characters; built from a
 * matcher it matches what that matcher rejects.
 */
public final class CharSetMatcher extends CharMatcher {
    public final CharMatcher original;
    public final char[] chars;

    public CharSetMatcher(String chars) {
        this.original = null;
        this.chars = chars.toCharArray();
        // Sorted so matches can use a binary search; duplicate chars do no harm, and a null string
        // throws.
        Arrays.sort(this.chars);
    }

    public CharSetMatcher(CharMatcher original) {
        // getClass makes a null matcher throw here rather than later in matches.
        original.getClass();
        this.original = original;
        this.chars = null;
    }

    @Override
    public final boolean apply(Object obj) {
        // A null argument throws on unboxing.
        return matches((Character) obj);
    }

    @Override
    public final boolean matches(char c) {
        if (this.original != null) {
            return !this.original.matches(c);
        }
        return Arrays.binarySearch(this.chars, c) >= 0;
    }

    @Override
    public final CharMatcher negate() {
        // Negating a negation returns the wrapped matcher instead of wrapping again. The set mode
        // uses CharMatcher's own negate.
        return this.original != null ? this.original : super.negate();
    }

    @Override
    public final String toString() {
        if (this.original != null) {
            return this.original + ".negate()";
        }
        StringBuilder sb = new StringBuilder("CharMatcher.anyOf(\"");
        for (char c : this.chars) {
            sb.append(toUnicodeEscape(c));
        }
        return sb.append("\")").toString();
    }
}
