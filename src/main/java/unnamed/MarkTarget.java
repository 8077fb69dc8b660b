/*
 * Has one abstract method, so a lambda or method reference can serve as the target.
 */
package unnamed;

/** What a search panel marks its results in: it is told the match to show (null clears it). */
public interface MarkTarget {
    void mark(MatchItem match);
}
