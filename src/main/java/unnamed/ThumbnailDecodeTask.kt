/*
 * Renders one page of a PDF file into a thumbnail bitmap inside a coroutine body. The result,
 * success or failure, is packed into an Outcome rather than thrown. CoroutineBuilders supplies the
 * dispatcher hop that runs such a body away from the caller's context.
 */
package unnamed

import android.content.Context
import java.io.File

/** The failed value of an Outcome, under the name ThumbnailLoader checks it by. */
typealias OutcomeFailure = Failure

/**
 * The decode ThumbnailLoader kind 0 runs on the background dispatcher: page index of the PDF file
 * rendered as a thumbnail (PdfRenderUtil.loadThumbnail) whose long edge is the screen width. The
 * result is an Outcome of the bitmap (null when the page cannot be rendered) or of a Failure.
 */
class ThumbnailDecodeTask(
    private val context: Context?,
    private val file: File?,
    private val index: Int,
    completion: TaskContinuation?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val value: Any? = try {
            // A missing link anywhere from context to display metrics yields 0, which the next
            // line replaces with 1080, so the renderer never gets a zero size.
            val longEdge = context?.resources?.displayMetrics?.widthPixels ?: 0
            PdfRenderUtil.loadThumbnail(context, file!!, index, if (longEdge > 0) longEdge else 1080, null)
        } catch (e: Throwable) {
            Failure(e)
        }
        return Outcome(value)
    }
}

/**
 * The dispatch helper of the compiled tasks: runOn runs block on context and suspends frame until
 * it returns (Builders.withContext), giving the result or the suspension marker.
 */
object CoroutineBuilders {
    @JvmStatic
    fun runOn(context: kotlin.coroutines.CoroutineContext, block: Any, frame: kotlin.coroutines.Continuation<*>): Any? =
        Builders.withContext(context, block, frame)

    /** A single file as the list of files the importer takes (ArchiveImporter.optImportFilesSynchronized). */
    @JvmStatic
    fun fileSource(file: java.io.File?): List<java.io.File> = listOfNotNull(file)
}
