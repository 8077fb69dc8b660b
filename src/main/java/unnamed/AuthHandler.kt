/*
 * Lets Java and Kotlin callers deliver a value in whichever calling form they have: handle
 * suspends, while emit and invoke take a continuation. The defaults forward handle to emit, emit
 * to invoke, and invoke back to handle through dynamic dispatch, so the overridden member is
 * reached whichever form is called.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Receives values one at a time, suspending if it must (a flow collector). Implementations
 * override one of the three entry points: the suspending handle(), or emit()/invoke(), which take
 * the continuation explicitly. Each default passes the value on to the next, so a value sent
 * through any of them reaches the one that is overridden.
 */
interface AuthHandler {
    suspend fun handle(value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> emit(value, handleOf(cont)) }

    fun emit(value: Any?, continuation: ContinuationHandle): Any? =
        invoke(value, continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    fun invoke(value: Any?, continuation: Continuation<Any?>): Any? =
        (AuthHandler::handle as (AuthHandler, Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(this, value, continuation)

    /**
     * Reuses the continuation when it already is a ContinuationHandle. Otherwise it wraps it,
     * forwarding context and resumeWith, so resuming the handle resumes the suspended caller.
     */
    private fun handleOf(cont: kotlin.coroutines.Continuation<Any?>): ContinuationHandle =
        cont as? ContinuationHandle ?: object : ContinuationHandle {
            override val context: CoroutineContext
                get() = cont.context

            override fun resumeWith(result: kotlin.Result<Any?>) = cont.resumeWith(result)
        }
}
