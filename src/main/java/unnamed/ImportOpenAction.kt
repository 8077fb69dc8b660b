/*
 * Dismisses the notice under tag, then calls setStep(0) on the shelf's ImportCallback. setStep
 * writes 0 only when that callback holds a progress state.
 */
package unnamed

import kotlin.Unit

/**
 * The open action of a finished document import's notice: drops the notice and puts the shelf's
 * import banner back to its first step, so the shelf shows the imported books.
 */
class ImportOpenAction(
    @JvmField val controller: ImportManager,
    @JvmField val tag: String,
    @JvmField val callbacks: ImportCallback
) : () -> Unit {
    override fun invoke() {
        ImportNotifier.dismiss(tag)
        callbacks.setStep(0)
    }
}
