/*
 * Re-runs a finished import from its notice. The notice is dismissed first, then the files or uris
 * go back to ImportManager under the same tag, with a result callback wrapped around the caller's
 * one.
 */
package unnamed

import kotlin.Unit

/**
 * The retry action of a finished-import notice: queues the same items again under the same
 * task tag. Variant 1 retries files (onFinished runs once the retried files are committed, as the
 * files import runs its onCommitted); variant 2 retries document uris and hands the result to the
 * shelf's ImportCallback before the caller's callback.
 */
class ImportRetryAction(
    @JvmField val controller: ImportManager,
    @JvmField val importer: ArchiveImporter,
    @JvmField val items: List<*>,
    @JvmField val importHash: Any?,
    @JvmField val tag: String,
    @JvmField val finished: Any?,
    @JvmField val callback: (String, ImportResult) -> Unit,
    @JvmField val variant: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The notice under tag is removed before the retry is queued under that same tag.
        ImportNotifier.dismiss(tag)
        when (variant) {
            // Only 1 takes the files path; every other variant value takes the uri path, where
            // finished must be an ImportCallback or the cast throws.
            1 -> {
                val onFinished = finished as () -> Unit
                val onResult = Function2 { taskId, result ->
                    onFinished()
                    callback(taskId as String, result as ImportResult)
                    Unit
                }
                // importHash must be a String here or the cast throws. Mask 40 (8 or 32) leaves
                // the parameters whose bits are set at their defaults, and the wrapper runs
                // onFinished before the caller's callback.
                ImportManager.`importFiles$default`(controller, importer, items, importHash as String, null, tag, null, onResult, 8 or 32)
            }
            else -> {
                val callbacks = finished as ImportCallback
                val onResult = Function2 { taskId, result ->
                    callbacks.invoke(taskId, result)
                    callback(taskId as String, result as ImportResult)
                    Unit
                }
                ImportManager.`importUris$default`(controller, importer, items, importHash as String, null, tag, onResult, 8)
            }
        }
    }
}
