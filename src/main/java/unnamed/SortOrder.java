package unnamed;

/**
 * A choice of a sort sheet (what ReaderHelpers.sortSheet shows as selected and hands back when
 * one is picked); the sort options of each sheet implement it.
 */
public interface SortOrder {
}
