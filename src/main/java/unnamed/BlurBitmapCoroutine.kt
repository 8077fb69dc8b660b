/*
 * Builds a blurred bitmap from one or two background sources, but only when the requested radius
 * differs from the last one applied. It records the new radius in shared state, raises the busy
 * flag if there is no background image, and moves the album component to position 0, waiting
 * frames before reading the packed size. Unless the variant is Day, it does the same at position
 * 2. It then restores the saved position, merges the bitmaps with a density-scaled radius and
 * passes the result to onDone, or shows a toast.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import kotlin.coroutines.coroutineContext

suspend fun renderBlurredBitmap(
    radius: Int,
    hasBackgroundImage: Boolean,
    albumImageComponent: ItemMap,
    backgroundBitmap1: BitmapSource,
    variant: StatsRange,
    backgroundBitmap2: BitmapSource,
    onDone: ValueCallback3,
    context: Context,
    currentBlurRadius: MutableState<Any?>,
    isGeneratingBlur: MutableState<Any?>,
    bitmap1Size: MutableState<Any?>,
    bitmap2Size: MutableState<Any?>
) {
    val r = radius

    // The stored value must be a Number; an equal radius ends the call with no work.
    if (r == (currentBlurRadius.value as Number).toInt()) return

    // Stored before the first suspension, so a repeated call with the same radius returns at once
    // even while this one is still running.
    currentBlurRadius.value = r;

    // cx is 1 only when there is no background image, and only then is the busy flag raised and
    // cleared.
    val cx = if(hasBackgroundImage) 0 else 1
    // The current index and offset are saved so the component can be moved back after both
    // captures.
    val w = albumImageComponent.currentIndex()
    val h = albumImageComponent.currentOffset()
    if (cx!=0) {
        isGeneratingBlur.value = true
        frameClockOf(coroutineContext).withFrame(NoopCallback(10))
    }
    try {
        frameClockOf(coroutineContext).withFrame(NoopCallback(10))

        albumImageComponent.moveTo(0, 0)
        frameClockOf(coroutineContext).withFrame(NoopCallback(10))
        frameClockOf(coroutineContext).withFrame(NoopCallback(10))

        // the size packs width and height into one long; both must be positive
        val bitmap1SizeValue = (bitmap1Size.value as PackedSize).packed
        // Both 32-bit halves must be positive. For example, a packed value with upper half 100 and
        // lower half 0 fails, so no bitmap is loaded.
        val bitmap1 = if (((bitmap1SizeValue  shr 32) and 0xFFFFFFFF).toInt() > 0 && (bitmap1SizeValue.toInt()) > 0) {
            val b1 = BitmapConversions.toBitmap(backgroundBitmap1.load()).copy(Bitmap.Config.ARGB_8888, false)
            b1
        } else null

        var bitmap2: Bitmap? = null
        // For Day, bitmap2 stays null and the merge gets only the first bitmap.
        if (variant != StatsRange.Day) {
            albumImageComponent.moveTo(2, 0)

            frameClockOf(coroutineContext).withFrame(NoopCallback(10))
            frameClockOf(coroutineContext).withFrame(NoopCallback(10))

            val bitmap2SizeValue = (bitmap2Size.value as PackedSize).packed

            if (((bitmap2SizeValue shr 32) and 0xFFFFFFFF).toInt() > 0 && (bitmap2SizeValue.toInt()) > 0) {
                val b2 = BitmapConversions.toBitmap(backgroundBitmap2.load()).copy(Bitmap.Config.ARGB_8888, false)
                bitmap2 = b2
            }
        }

        // restore the original position
        albumImageComponent.moveTo(w, h)

        // For example, radius 10 at density 2.75 gives 27.5, which toInt truncates to 27.
        val blurred = bitmap1?.let { b1 ->
            ImportApplier.mergeBitmaps(
                b1,
                bitmap2,
                (r*context.resources.displayMetrics.density).toInt()
            )
        }
        if (blurred!=null) {
            onDone(blurred)
        } else {
            // Reached whenever the first bitmap was not loaded, whatever happened with the second.
            ToastUtils.show(context, StringResources.resolve("图片生成失败"), Toast.LENGTH_SHORT)
        }

    } finally {
        // Runs on exception or cancellation too, so the flag never stays set.
        if (cx!=0) {
            isGeneratingBlur.value = false
        }
    }
}
