/*
 * Implementers supply only getGroupValues; groupValues is a default that returns the same list.
 */
package unnamed;

import java.util.List;

/**
 * One regex match as its readers see it (Kotlin's MatchResult): the matched groups' values, the
 * whole match first. RegexMatch implements it.
 */
public interface MatchResultHolder {
    List getGroupValues();

    default List groupValues() {
        return getGroupValues();
    }
}
