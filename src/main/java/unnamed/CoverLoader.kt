/*
 * Turns a picked image Uri into something the app can keep: either a private copy under filesDir
 * or a decoded Bitmap. Each method opens the Uri afresh through the content resolver, so they can
 * run in either order and more than once. Every importFile call makes a new file.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Reads a picked image (a content or file Uri): importFile copies it into the app's image folder
 * and gives the copy, decodeBitmap decodes it into a Bitmap (null when it cannot be read). Both
 * block on I/O; ImageLoadCoroutine calls them on the IO dispatcher.
 */
class CoverLoader(private val context: Context, private val uri: Uri) {

    /** Copies the image into files/images under a fresh name; a failure is the Result's error. */
    fun importFile(): kotlin.Result<File> = runCatching {
        val folder = File(context.filesDir, "images")
        if (!folder.isDirectory && !folder.mkdirs()) {
            throw IOException("cannot create ${folder.absolutePath}")
        }
        // Only the part after the last slash is kept, so a segment 'Pictures/cat.jpg' becomes
        // 'cat.jpg'. A missing or blank segment falls back to 'image'.
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "image"
        // The millisecond prefix keeps repeated imports of the same name apart, as in
        // '<millis>_cat.jpg'.
        val target = File(folder, "${System.currentTimeMillis()}_$name")
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("cannot open $uri")
        input.use { source ->
            target.outputStream().use { sink -> source.copyTo(sink) }
        }
        // A zero-byte copy is removed, so a read that produced nothing leaves no empty file
        // behind.
        if (target.length() == 0L) {
            target.delete()
            throw IOException("empty image $uri")
        }
        target
    }

    /** The decoded image, or null when the Uri cannot be opened or is not an image. */
    fun decodeBitmap(): Bitmap? = try {
        // decodeStream yields null for data that is not an image. Only IOException and
        // SecurityException are turned into null; other exceptions propagate.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
