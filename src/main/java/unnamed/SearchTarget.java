/*
 * Lists two search targets, References and Names.
 */
package unnamed;

public enum SearchTarget {
    References,

    Names
}
