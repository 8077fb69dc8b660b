/*
 * Keeps one page number; moveTo turns a negative request into page 0.
 */
package unnamed

/**
 * The in-app reader's page pager: the page it shows. Opening a book moves it to the book's saved
 * page.
 */
class ReaderPager {
    @JvmField
    var page: Int = 0

    fun moveTo(page: Int) {
        this.page = page.coerceAtLeast(0)
    }
}
