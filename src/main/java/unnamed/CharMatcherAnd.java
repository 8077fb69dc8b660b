/*
 * Combines two character matchers so that a char matches only when both accept it; right is
 * consulted only after left has accepted.
 */
package unnamed;

public final class CharMatcherAnd extends CharMatcher {
    public final CharMatcher left;
    public final CharMatcher right;

    public CharMatcherAnd(CharMatcher charMatcher, CharMatcher charMatcher2) {
        // Calling getClass() throws a NullPointerException at construction if either matcher is
        // null, so both fields are never null.
        charMatcher.getClass();
        left = charMatcher;
        charMatcher2.getClass();
        right = charMatcher2;
    }

    @Override
    public final boolean apply(Object obj) {
        return matches((Character) obj);
    }

    @Override
    public final boolean matches(char c) {
        return left.matches(c) && right.matches(c);
    }

    @Override
    public final String toString() {
        return left + ".and(" + right + ")";
    }
}
