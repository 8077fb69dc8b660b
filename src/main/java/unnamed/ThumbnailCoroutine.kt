/*
 * Captures the list's content as a bitmap. It saves the scroll position, scrolls to the top, waits
 * for frames, captures when the content size is non-zero and restores the scroll. It then passes
 * the bitmap to onCaptured or shows a failure toast.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import kotlin.coroutines.coroutineContext

private suspend fun loadThumbnail(
    requestKey: Int,
    listState: ListScrollState,
    silent: Boolean,
    layer: CaptureLayer,
    onCaptured: (Bitmap) -> Unit,
    context: Context,
    lastRequestKey: MutableState<Int>,
    capturing: MutableState<Boolean>,
    contentSize: MutableState<PackedSize>,
) {
                // The key is stored before any work is done, so a repeated key is skipped even if
                // its capture failed.
                if (requestKey == lastRequestKey.value) return
                lastRequestKey.value = requestKey
                val savedIndex = listState.firstVisibleIndex
                val savedOffset = listState.firstVisibleOffset
                if (!silent) {
                    capturing.value = true
                    frameClockOf(coroutineContext).withFrame { }
                }
                // Scroll to the top and let two frames pass so the whole content is laid out before capturing
                listState.scrollToItem(0, 0)
                frameClockOf(coroutineContext).withFrame { }
                frameClockOf(coroutineContext).withFrame { }
                var bmp: Bitmap? = null
                // Both 32-bit halves of the packed size must be positive. A zero in either skips
                // the capture and ends in the failure toast.
                if ((contentSize.value.packedValue shr 32).toInt() > 0 && (contentSize.value.packedValue and 0xffffffffL).toInt() > 0) {
                    val decoded = BaseClock.decode(layer.capture())
                    bmp = decoded.copy(Bitmap.Config.ARGB_8888, false)
                }
                listState.scrollToItem(savedIndex, savedOffset)
                if (bmp != null) {
                    onCaptured(bmp)
                } else {
                    val msg = StringResources.get("图片生成失败")
                    ToastUtils.show(context, msg, Toast.LENGTH_SHORT)
                }
                // Cleared on every path past the key check, including silent runs that never set
                // it.
                capturing.value = false
            }
