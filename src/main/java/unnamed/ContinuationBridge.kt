/*
 * Subclasses supply resumeRaw and receive every outcome as a plain Object.
 */
package unnamed

/**
 * The Kotlin side of BaseContinuation: Kotlin sees a Java resumeWith(Object) as an overload, not as
 * Continuation.resumeWith(Result), so the Kotlin files' state machines that extend the program's
 * Java continuations would lack it. This implements it once (under the JVM name that the interface
 * has) and hands the outcome on as the program passes it around: a value, or a Failure for an
 * exception.
 */
abstract class ContinuationBridge {
    /**
     * Result is an inline class, so on the JVM the parameter is Object; JvmName pins the JVM name
     * to resumeWith, so Java calls to resumeWith(Object) reach this method.
     */
    @JvmName("resumeWith")
    fun resumeWith(result: kotlin.Result<Any?>) {
        val failure = result.exceptionOrNull()
        resumeRaw(if (failure != null) Failure(failure) else result.getOrNull())
    }

    abstract fun resumeRaw(result: Any?)
}
