/*
 * Adapts suspend calls for code that passes its continuation by hand. Each wrapper wraps the call
 * in a suspend lambda and starts it on the given frame without dispatching, returning either the
 * result or COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Calls into kotlinx.coroutines for the hand-written state machines, which pass their frame as
 * the continuation instead of suspending.
 */

/** Job.join with an explicit frame: COROUTINE_SUSPENDED until the job completes, else Unit. */
fun Job.join(frame: Continuation<*>): Any? {
    val job = this
    // The unchecked cast is needed because frame is star-projected; if join suspends, frame is
    // later resumed with Unit.
    @Suppress("UNCHECKED_CAST")
    return (suspend { job.join() }).startCoroutineUninterceptedOrReturn(frame as Continuation<kotlin.Unit>)
}

/** The scope's context, called as a function by the state machines. */
fun CoroutineScope.coroutineContext(): CoroutineContext = this.coroutineContext

/** AuthManager.requestQrLogin with an explicit frame: COROUTINE_SUSPENDED or the result. */
fun AuthManager.requestQrLogin(frame: Continuation<*>): Any? {
    val manager = this
    // If the request suspends, frame is later resumed with the login result.
    @Suppress("UNCHECKED_CAST")
    return (suspend { manager.requestQrLogin() }).startCoroutineUninterceptedOrReturn(frame as Continuation<java.io.Serializable?>)
}

/** Sets a Boolean state (the name the state machines use). */
fun androidx.compose.runtime.MutableState<Boolean>.setBooleanState(value: Boolean) {
    // Writing value notifies whatever reads this state.
    this.value = value
}
