/*
 * Holds at most one notice per tag in an insertion-ordered map. Every change is made while holding
 * the map's own lock.
 */
package unnamed

import kotlin.Unit

/**
 * The finished-import notices of the import tasks, keyed by task tag: showCompleted records the
 * notice (title, whether some items failed, and the retry and done actions it offers) in place
 * of any earlier one for that tag; dismiss drops it.
 */
object ImportNotifier {
    class Notice(
        @JvmField val tag: String,
        @JvmField val title: String,
        @JvmField val hasErrors: Boolean,
        @JvmField val retryAction: () -> Unit,
        @JvmField val doneAction: () -> Unit
    )

    /**
     * Code outside this object that reads or iterates the map should lock on it too, as the two
     * methods here do.
     */
    @JvmField
    val notices = LinkedHashMap<String, Notice>()

    @JvmStatic
    fun showCompleted(tag: String, title: String, hasErrors: Boolean, retryAction: () -> Unit, doneAction: () -> Unit) {
        synchronized(notices) {
            // Removing before putting moves a replaced tag to the end of the iteration order,
            // whereas a plain put would keep its old position. For example, showing tags a, then
            // b, then a again iterates as b, a.
            notices.remove(tag)
            notices[tag] = Notice(tag, title, hasErrors, retryAction, doneAction)
        }
    }

    @JvmStatic
    fun dismiss(tag: String) {
        synchronized(notices) {
            notices.remove(tag)
        }
    }
}
