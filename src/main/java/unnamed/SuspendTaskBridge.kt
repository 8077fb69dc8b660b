/*
 * Runs one of the program's suspend tasks inside kotlinx withContext. It creates a task instance
 * with the coroutine scope as receiver and a completion that maps results back to the caller's
 * continuation. It then starts the task once with a Unit value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * withContext for the program's compiled suspend blocks (a BaseSuspendTask such as SuspendTask,
 * made with a null completion): runs block in context, with the kotlinx scope as its receiver, and
 * gives its result. The Kotlin files pass such blocks where kotlinx expects a suspend lambda; the
 * program's suspension marker and Failure results are turned into Kotlin's here.
 */
suspend fun withContext(context: CoroutineContext, block: BaseSuspendTask): Any? =
    kotlinx.coroutines.withContext(context) {
        val scope = this
        // Returning Kotlin's marker tells the runtime that the task will resume later through
        // completion; any other value is the immediate result.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val completion = object : Continuation<Any?> {
                override val context: CoroutineContext
                    get() = continuation.context

                override fun resumeWith(result: kotlin.Result<Any?>) {
                    // A thrown exception passes straight through as a failure. A Failure value
                    // becomes a failed Result carrying its exception, and any other value becomes
                    // a success.
                    val value = result.getOrElse { continuation.resumeWith(kotlin.Result.failure(it)); return }
                    if (value is Failure) {
                        continuation.resumeWith(kotlin.Result.failure(value.exception))
                    } else {
                        continuation.resumeWith(kotlin.Result.success(value))
                    }
                }
            }
            val task = block.create(scope, completion) as BaseContinuation
            val result = task.invokeSuspend(UnitValue.INSTANCE)
            // Maps the program's marker to Kotlin's, because suspendCoroutineUninterceptedOrReturn
            // suspends only when it sees Kotlin's own COROUTINE_SUSPENDED.
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
        }
    }
