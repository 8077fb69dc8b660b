package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class ActionDelayCoroutine private constructor(
    private val action: PendingAction?,
    private val params: RequestParams?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(action: PendingAction, variant: Int) : this(action, null, variant)

    /**
     * The tap gestures' press-state reset (launched before each new press): params is the press
     * scope, opened again for the new press.
     */
    constructor(params: RequestParams, completion: Any?, variant: Int) : this(null, params, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        val params = this.params
        if (params != null) {
            params.open()
            return
        }
        // Both branches run the same action, so variant does not change behavior.
        when (variant) {
            0 -> action!!.run()
            else -> action!!.run()
        }
    }
}
