/*
 * Registers the frame callback from a task posted to the main thread, so a call from any thread
 * works, and removes it the same way on cancellation. An exception thrown by onFrame resumes the
 * caller with that failure through runCatching.
 */
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the next frame of the host (the main thread's Choreographer, which draws the
 * AndroidComposeView), then runs onFrame with that frame's time in nanoseconds and returns its
 * result. Cancelling takes the frame callback back.
 */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    suspendCancellableCoroutine { continuation ->
        val callback = Choreographer.FrameCallback { time -> continuation.resumeWith(runCatching { onFrame(time) }) }
        val main = Handler(Looper.getMainLooper())
        main.post { Choreographer.getInstance().postFrameCallback(callback) }
        continuation.invokeOnCancellation { main.post { Choreographer.getInstance().removeFrameCallback(callback) } }
    }
