/*
 * Imports or decodes an image from a Uri on Dispatchers.IO and puts the result into one shared
 * Compose state: a file path String from loadPath or a Bitmap from loadBitmap. On failure it shows
 * a toast and leaves the state unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoadCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val output: MutableState<Any?>,
) {

    suspend fun loadPath() {
        withContext(Dispatchers.IO) {
            // importFile returns a Result; its exception message is shown when present, and
            // otherwise a localized fallback.
            CoverLoader(context, uri).importFile()
        }.onSuccess { file ->
            output.value = file.absolutePath
        }.onFailure { throwable ->
            ToastUtils.show(
                context,
                throwable.message ?: StringResources.localize("图片导入失败"), 0)
        }
    }

    suspend fun loadBitmap() {
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            CoverLoader(context, uri).decodeBitmap()
        }
        if (bitmap == null) {
            ToastUtils.show(context, StringResources.localize("图片读取失败"), Toast.LENGTH_SHORT)
        } else {
            output.value = bitmap
        }
    }
}
