package unnamed;

/**
 * What a lazy list keeps for scrolling by semantics (DateMapper's scrollMetrics): the same thing
 * as ScrollTarget, under the name the list composable uses; ItemScrollEntry is the one kind.
 */
public interface ScrollEntryHolder extends ScrollTarget {
}
