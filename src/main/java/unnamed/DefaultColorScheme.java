/*
 * Pager state whose page count is fixed when it is constructed.
 */
package unnamed;

/**
 * The pager state of the shelf manager's book list screen under the name its constructor takes
 * (ColorScheme2, the pager state, which it extends; TagListScreen and BookListScreen hold
 * it as a ColorScheme2): its pages are the folders (0) and the tags (1), which BookListScreen's
 * pager shows (ReaderContentComposable) and its top bar switches between.
 */
public final class DefaultColorScheme extends ColorScheme2 {
    public DefaultColorScheme(int initialPage, int pageCount) {
        // The lambda captures pageCount once, so the count it reports never changes afterwards.
        super(initialPage, 0.0F, () -> pageCount);
    }
}
