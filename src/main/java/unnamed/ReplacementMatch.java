/*
 * Wraps one regular-expression match so it can be passed as a replacement function's argument.
 */
package unnamed;

/**
 * A regular-expression match (the argument of a replacement function).
 */
public final class ReplacementMatch {
    /**
     * Read group texts and offsets from this match; whether it reflects later matcher use depends
     * on the MatchResult the caller supplied.
     */
    public final java.util.regex.MatchResult match;

    public ReplacementMatch(java.util.regex.MatchResult match) {
        this.match = match;
    }
}
