package unnamed;

/**
 * A regular-expression match (the argument of a replacement function).
 */
public final class ReplacementMatch {
    public final java.util.regex.MatchResult a;

    public ReplacementMatch(java.util.regex.MatchResult match) {
        this.a = match;
    }
}
