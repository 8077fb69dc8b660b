/*
 * Picks how a jump target becomes a page: used as given, or found from a text position or a search
 * hit.
 */
package unnamed;

/**
 * What an outside request asks the paged chapter list (PagedListContent) to jump to: a page index
 * (PAGE), the page holding a text position (POSITION) or the page holding a search hit (SEARCH).
 * SelectionUpdateJob's page (variant 0) and position (variant 1) jobs act on PAGE and POSITION.
 */
public enum ListMode {
    PAGE,
    POSITION,
    SEARCH
}
