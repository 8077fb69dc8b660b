/*
 * A suspend function object that, when invoked, passes tag and result to callback for variants 0
 * and 1. It skips the callback for any other variant and always returns Unit.
 */
package unnamed

import kotlin.Unit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands an import task's result to its callback on the dispatcher it runs in (LoginScanContinuation
 * runs it on the main thread): variant 0 for a files import, 1 for a documents import; both
 * deliver the tag and the result.
 */
class ResultDeliveryTask(
    @JvmField val callback: (String, ImportResult) -> Unit,
    @JvmField val tag: String,
    @JvmField val result: ImportResult,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0, 1 -> callback(tag, result)
        }
        return Unit
    }
}
