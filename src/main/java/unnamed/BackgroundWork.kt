/*
 * Runs one of two blocking jobs as a Function2 body whose two arguments are ignored. The private
 * constructor stores every dependency as nullable, and each public constructor fills only the ones
 * its job needs and fixes kind. invoke picks the job by kind and wraps whatever it returns in an
 * Outcome. A caught Throwable is wrapped the same way, as a Failure, so errors come back as
 * values.
 */
package unnamed

import android.content.Context

/**
 * The IO bodies of ChapterCacheSync, by constructor:
 * - save (mode 1): writes the edited text of the selected chapter to the chapter cache and, when
 *   the reader setting asks for it, into the book's source file; the result is an Outcome of
 *   (book, saved chapter, source file synced).
 * - WebDAV (mode 2): restores the book from the WebDAV backup when the transfer store has it as a
 *   remote copy, otherwise uploads it; the result is an Outcome of the WebDavSourceResult.
 * A thrown error is returned as an Outcome of a Failure.
 */
class BackgroundWork private constructor(
    private val kind: Int,
    private val cache: TxtChapterCache?,
    private val selection: ChapterSelection?,
    private val newText: String?,
    private val parser: TxtBookParser?,
    private val settings: MutableValue?,
    private val appContext: Context?,
    private val database: BookDatabase?,
    private val settingsSource: ReaderSettingsSource?,
    private val statusEntry: SyncStatusEntry?,
    private val book: HomeBookUiModel?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Builds the save job with kind 0; the WebDAV dependencies stay null, and saveChapter never
     * reads them.
     */
    constructor(cache: TxtChapterCache, selection: ChapterSelection, newText: String, parser: TxtBookParser, settings: MutableValue, completion: Completion?) :
        this(0, cache, selection, newText, parser, settings, null, null, null, null, null)

    /**
     * Builds the WebDAV job with kind 1.
     */
    constructor(appContext: Context, database: BookDatabase, settingsSource: ReaderSettingsSource, statusEntry: SyncStatusEntry, book: HomeBookUiModel, completion: Completion?) :
        this(1, null, null, null, null, null, appContext, database, settingsSource, statusEntry, book)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val outcome: Any = try {
            // Only kind 0 saves; every other kind, not just 1, syncs with WebDAV.
            when (kind) {
                0 -> saveChapter()
                else -> syncWebDav()
            }
        } catch (e: Throwable) {
            // Catches Throwable, so errors, and the NullPointerException a !! throws on a missing
            // dependency, also come back as a Failure value.
            Failure(e)
        }
        // Successes and failures are both wrapped, so the caller reads the result from the Outcome
        // and checks it for a Failure.
        return Outcome(outcome)
    }

    private fun saveChapter(): Any {
        val selection = selection!!
        val manifest = selection.manifest()
        val index = selection.chapter.index
        val oldText = selection.chapter.text
        // Holds the lock object that KeyedLocks returns for the manifest's file path only during
        // the cache write; the source-file sync below runs outside that lock.
        val content = synchronized(KeyedLocks.lockFor(manifest.filePath)) {
            cache!!.saveChapter(index, manifest, newText!!)
        }
        // A failed source-file write keeps the saved cache and is reported as not synced.
        val synced = (settings!!.value as ReaderSettings).syncSourceFile && try {
            cache!!.syncSourceFromCache(manifest, index, oldText, newText!!)
            true
        } catch (e: Exception) {
            false
        }
        // BookDetails carries the selected book, the content that the cache save returned, and the
        // sync flag.
        return BookDetails(selection.book, content, synced)
    }

    private fun syncWebDav(): Any {
        val manager = WebDavSyncManager(appContext!!, database!!, 0)
        // The WebDAV configuration is loaded on each run, so settings changed after construction
        // are used.
        val config = settingsSource!!.load()
        val bookId = book!!.id
        return when (statusEntry!!.status) {
            // A book that is only remote, or whose download is pending, running or failed, takes
            // the restore path; every other status uploads.
            SyncStatus.REMOTE_ONLY, SyncStatus.PENDING_DOWNLOAD, SyncStatus.DOWNLOADING, SyncStatus.ERROR_DOWNLOAD -> manager.restoreBook(config, bookId)
            else -> manager.uploadBook(config, bookId)
        }
    }
}
