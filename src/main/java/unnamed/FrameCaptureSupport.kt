/*
 * Thin wrappers over Compose's withFrameNanos and a bitmap decoder. Both withFrame overloads call
 * withFrameNanos, which waits on the frame clock of the calling coroutine's context. frameClockOf
 * builds a new wrapper on each call. BitmapConversions.toBitmap hands its image to
 * BaseClock.decode.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext

/** The graphics layer the screenshot code captures (BitmapSource, Compose's GraphicsLayer). */
typealias CaptureLayer = BitmapSource

/**
 * The frame clock of a coroutine context as the capture code waits on it: the host's frames (the
 * main thread's Choreographer, withFrameNanos). withFrame suspends until the next frame and runs
 * onFrame with its time.
 */
class HostFrameClock(val context: CoroutineContext) {
    /**
     * The frame time in nanoseconds is passed to onFrame, and onFrame's return value becomes the
     * result once the frame arrives.
     */
    suspend fun <R> withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

    /** A frame callback that ignores the frame time (the compiled no-op callbacks). */
    suspend fun withFrame(onFrame: Action): Any? = withFrameNanos { onFrame.invoke() }
}

/** The frame clock that context runs on (Compose's coroutineContext.monotonicFrameClock). */
fun frameClockOf(context: CoroutineContext): HostFrameClock = HostFrameClock(context)

/** Image conversions of the capture code. */
object BitmapConversions {
    /** A captured image (bitmap or recorded picture) as a bitmap (BaseClock.decode). */
    @JvmStatic
    fun toBitmap(image: Any): Bitmap = BaseClock.decode(image)
}
