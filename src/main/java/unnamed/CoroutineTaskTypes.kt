/*
 * Holds the small pieces those task bodies use: the outcome a result block shows, a cover decode
 * block that turns a content uri into a Bitmap or null without throwing, and a pass-through book
 * listing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/*
 * Types of CoroutineTask's bodies: the book a task works on (BookKey, the shelf's book model),
 * the outcome of a source-file update and the cover-image decode block.
 */

/** The book a CoroutineTask body works on: the shelf's model of it (id, file path, ...). */
typealias BookKey = HomeBookUiModel

/** The result of replacing a book's source file: the message to show and whether it worked. */
data class UpdateOutcome(val message: String, val success: Boolean)

/**
 * Decodes the image at uri into a Bitmap (run on the IO dispatcher); null when the uri cannot be
 * opened or is not an image. Variant 0 is the only one.
 */
class BitmapLoadBlock(
    val context: Context,
    val uri: Uri,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? =
        try {
            // If openInputStream gives null, so does the whole block; decodeStream gives null for
            // data it cannot decode, and use closes the stream.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            // An open or read failure, such as a missing file, also becomes null.
            null
        }
}

/** The shelf's books (BookRepository.getBooks); limit null means all. */
fun BookRepository.listBooks(limit: Int?): List<*> = getBooks(limit)
