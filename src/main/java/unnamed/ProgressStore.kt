/*
 * Reads a book's saved chapter and page, converting each to Int and raising any negative stored
 * value to 0.
 */
package unnamed

/**
 * Where the reader takes a book's saved reading position from when it opens it: the chapter and
 * page stored in the book's record (readChapter, readPage), never below 0.
 */
class ProgressStore {
    fun chapterOf(book: BookRecord): Int = book.readChapter.toInt().coerceAtLeast(0)

    fun pageOf(book: BookRecord): Int = book.readPage.toInt().coerceAtLeast(0)
}
