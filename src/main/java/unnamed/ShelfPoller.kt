/*
 * Wraps one call on the host's apiClient as a one-argument suspend block. Mode 0 calls poll and
 * mode 1 calls pollAlternate, and the call's result becomes the block's result. label is 0 before
 * the call and 1 after it. On a resume with label 1, the delivered result is checked for failure
 * and returned as it is.
 */
package unnamed

class ShelfPoller(
    @JvmField val host: SettingsStore,
    completion: Resumable?,
    @JvmField val mode: Int,
) : SuspendBlock(1, completion), Action1 {

    @JvmField
    var label: Int = 0

    /**
     * Keeps host and mode; the completion is the only new input.
     */
    override fun create(completion: Resumable): Resumable {
        val mode = this.mode
        val host = this.host
        return when (mode) {
            0 -> ShelfPoller(host, completion, 0)
            else -> ShelfPoller(host, completion, 1)
        }
    }

    /**
     * value is the continuation; a fresh instance starts with a Unit result.
     */
    override fun invoke(value: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        val completion = value as Resumable
        return when (mode) {
            0 -> (create(completion) as ShelfPoller).invokeSuspend(unit)
            else -> (create(completion) as ShelfPoller).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val host = this.host
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var value = result
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwIfFailure(value)
                    val source = host.apiClient
                    // label is set before the call so that a resume lands in the label 1 branch.
                    this.label = 1
                    // Holds either poll's result or the suspend marker; both are returned
                    // unchanged.
                    value = source.poll(this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwIfFailure(value)
                    val source = host.apiClient
                    this.label = 1
                    // Same steps as mode 0, with pollAlternate in place of poll.
                    value = source.pollAlternate(this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
