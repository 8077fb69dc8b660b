/*
 * Lists the reasons a paged-reader move request can carry.
 */
package unnamed;

/** Why the paged reader is asked to move (the request's reason): to a search hit, to a text location, or to a page index. */
public enum ScrollReason {
    Search,
    Location,
    Index
}
