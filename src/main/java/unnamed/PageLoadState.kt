/*
 * Abstract base for page load states; LoadedPages wraps a Content holding the page list, and both
 * are exposed as JVM fields for Java callers.
 */
package unnamed

/**
 * The load state of a book's pages in the reader: LoadedPages once the content is paged; the
 * scroll-mode pre-render (LoginScanContinuation variant 4) works only on LoadedPages.
 */
abstract class PageLoadState

/** The book's content after paging: one entry per page, in page order. */
class LoadedPages(@JvmField val content: Content) : PageLoadState() {
    class Content(@JvmField val pages: List<Any?>)
}
