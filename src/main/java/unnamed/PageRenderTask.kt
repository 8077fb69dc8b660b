/*
 * A suspend function object that pairs requested indices with pages already held in content,
 * keeping the order given in pages; it reads nothing from the file itself.
 */
package unnamed

import kotlin.Unit

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Pre-renders the given pages of a paged book for scroll mode (LoginScanContinuation variant 4,
 * on the IO dispatcher): returns each page index that is in range paired with its page; pages are
 * skipped while the book's file is missing, and rendering stops when the scope is cancelled.
 */
class PageRenderTask(
    @JvmField val file: File,
    @JvmField val pages: List<Int>,
    @JvmField val content: LoadedPages.Content,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> List<Pair<Int, Any?>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<Int, Any?>> {
        val rendered = ArrayList<Pair<Int, Any?>>()
        // A missing file gives an empty list before any index is looked at, even when content
        // holds pages.
        if (!file.exists()) {
            return rendered
        }
        for (page in pages) {
            // Checked before each page, so cancellation returns the pairs gathered so far instead
            // of throwing.
            if (!scope.isActive) {
                break
            }
            // An index of -1 or of content.pages.size is dropped; a repeated index is added once
            // per occurrence.
            if (page >= 0 && page < content.pages.size) {
                rendered.add(page to content.pages[page])
            }
        }
        return rendered
    }
}
