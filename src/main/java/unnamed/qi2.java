package unnamed;

/**
 * A regular-expression match under its short name (the argument of a replacement function).
 */
public final class qi2 {
    public final java.util.regex.MatchResult a;

    public qi2(java.util.regex.MatchResult match) {
        this.a = match;
    }
}
