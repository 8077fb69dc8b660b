/*
 * Suspends until the embedded image has a final result and reports it through three holders:
 * loadingState is false while decoding and true once a result is settled, whether it came from the
 * cache, a decode or used-up attempts.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 解码阅读器中的嵌入图片：先查缓存，未命中时在 IO 线程最多解码三次，两次失败之间按次数递增等待，
 * 最后写回位图、加载完成与失败状态，成功的结果放入缓存。
 */
class EmbeddedImageLoader(
    private val cacheKey: String,
    private val request: ReaderEmbeddedImage,
    private val reqWidth: Int,
    private val reqHeight: Int,
    private val bitmapState: ValueHolder,
    private val loadingState: ValueHolder,
    private val failedState: ValueHolder,
) {
    suspend fun load() {
        val maxAttempts = 3
        val path = request.path
        val cached = BitmapCacheHolder.cache[cacheKey]
        if (cached != null) {
            Log.d("ReaderEmbeddedImage", "paged cache hit path=" + path + " req=" + reqWidth + "x" + reqHeight)
            bitmapState.value = cached
            loadingState.value = true
            failedState.value = false
            return
        }
        // A cache miss clears both flags so observers see a load in progress.
        loadingState.value = false
        failedState.value = false
        var decoded: Bitmap? = null
        var attempt = 0
        while (attempt < maxAttempts) {
            val next = attempt + 1
            // Decoding runs on Dispatchers.IO, and a null result counts as a failed attempt.
            decoded = withContext(Dispatchers.IO, DecodeBitmapBlock(request, reqWidth, reqHeight)) as Bitmap?
            if (decoded != null) {
                Log.d(
                    "ReaderEmbeddedImage",
                    "paged decode success attempt=" + next + " path=" + path + " req=" + reqWidth + "x" + reqHeight + " bitmap=" + decoded.width + "x" + decoded.height,
                )
                break
            }
            // The file is inspected only to log why decoding returned null.
            val file = File(path)
            Log.w(
                "ReaderEmbeddedImage",
                "paged decode null attempt=" + next + " path=" + path + " exists=" + file.exists() + " isFile=" + file.isFile + " length=" + file.length() + " req=" + reqWidth + "x" + reqHeight + " alt=" + request.alt,
            )
            // Waits grow with each attempt: 120 ms after the first failure, 240 ms after the
            // second, and none after the third.
            if (attempt < maxAttempts - 1) {
                delay((next * 120).toLong())
            }
            attempt = next
        }
        // Failures are not cached, so a later load with the same key decodes again.
        if (decoded != null) {
            BitmapCacheHolder.cache.put(cacheKey, decoded)
        }
        bitmapState.value = decoded
        loadingState.value = true
        // True only when all three attempts returned null.
        failedState.value = decoded == null
    }
}
