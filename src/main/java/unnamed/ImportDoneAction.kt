/*
 * Removes the notice stored under tag from ImportNotifier before calling onFinished, so the tag's
 * notice is already gone when onFinished runs.
 */
package unnamed

import kotlin.Unit

/**
 * The done action of a finished-import notice (the files import, variant 4): drops the notice and
 * runs the caller's onFinished.
 */
class ImportDoneAction(
    @JvmField val controller: ImportManager,
    @JvmField val tag: String,
    @JvmField val onFinished: () -> Unit,
    @JvmField val variant: Int
) : () -> Unit {
    override fun invoke() {
        ImportNotifier.dismiss(tag)
        onFinished()
    }
}
