/*
 * A single-constant enum that names which menu a header row belongs to.
 */
package unnamed;

/** What a menu's header row heads: Sort is the sort menu's. */
public enum MenuHeaderType {
    Sort
}
