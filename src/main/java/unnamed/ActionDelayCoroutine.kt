package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class ActionDelayCoroutine(
    private val action: PendingAction,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches run the same action, so variant does not change behavior.
        when (variant) {
            0 -> action.run()
            else -> action.run()
        }
    }
}
