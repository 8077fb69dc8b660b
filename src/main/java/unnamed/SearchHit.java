/*
 * Holds one page's search result: a snippet, the page index and the match count.
 */
package unnamed;

/**
 * One page of a PDF text search's result: a snippet of the page text around the query, the page's
 * 0-based index and how many times the query occurs on it (matches do not overlap).
 */
public final class SearchHit {
    public final String snippet;
    public final int pageIndex;
    public final int matchCount;

    public SearchHit(String snippet, int pageIndex, int matchCount) {
        this.snippet = snippet;
        this.pageIndex = pageIndex;
        this.matchCount = matchCount;
    }
}
