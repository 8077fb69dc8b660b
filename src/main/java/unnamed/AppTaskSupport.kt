/*
 * Helpers that the background task bodies call: backup import, TXT parsing and quick opening,
 * format detection, a delayed opening indicator and font import. The helpers that return a Result
 * wrap their bodies in runCatching, so every failure, including the IllegalStateException thrown
 * for unreadable input, comes back as a failed Result instead of escaping. The type aliases only
 * give task-facing names to existing types.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Locale

/*
 * What AppTaskCoroutine's bodies call: the backup import, the TXT preparation and quick opening
 * of a book, and the custom-font import.
 */

/** A backup file picked by the user: its content uri. */
typealias BackupSource = Uri

/** What a backup import brought in: the counts of files, notes and statistics. */
typealias BackupImportSummary = ImportCounts

/**
 * Reads the backup at source and merges what is new or newer into the database; fails when the
 * file cannot be read, holds nothing newer or has an unsupported format.
 */
fun BackupManager.importBackup(source: BackupSource): kotlin.Result<BackupImportSummary> = runCatching {
    val backup = readBackupFromUri(source) ?: throw IllegalStateException(StringResources.get("无法导入备份"))
    // parseBackup's non-null value is the block's last expression and so becomes the success
    // value; a null means the format was not recognised and ends in a failed Result.
    parseBackup(backup.text) ?: throw IllegalStateException(StringResources.get("不支持的数据格式"))
}

/** A book opened for reading (BookResult); needsTextPreparation while only its first chapter is read. */
typealias PreparedBook = BookResult

val BookResult.needsTextPreparation: Boolean get() = cached

/** The parsed TXT book: title, source file and chapter list. */
typealias TxtDocument = BookSource

/** The text of the chapter being read. */
typealias TxtChapters = TxtChapterContent

/**
 * Parses the whole TXT book under its path lock and loads the chapter being read (what
 * BookFileLoader's mode 0 does): the full book and that chapter.
 */
fun prepareTxtContent(context: Context, book: Book): kotlin.Pair<TxtDocument, TxtChapters> {
    val parser = TxtBookParser(context.filesDir)
    // The parse runs while holding the object that AuthStateFactory.lockFor returns for this path,
    // so callers that lock the same object cannot parse at the same time.
    val manifest = synchronized(AuthStateFactory.lockFor(book.filePath)) {
        parser.parseBook(book.filePath, book.title, false, null, book.readChapter)
    }
    // TxtChapterCache needs a BookManifest; when the parser returned some other type, one is
    // rebuilt from its title, path, length, modification time and chapters.
    val asManifest = manifest as? BookManifest
        ?: BookManifest(manifest.title, manifest.sourcePath, manifest.length, manifest.lastModified, manifest.chapters)
    val chapter = TxtChapterCache(parser.cacheDirFor(book.filePath)).loadChapter(asManifest, book.readChapter)
    // The pair's first item is the parser's own result, not the rebuilt manifest.
    return kotlin.Pair(manifest, chapter)
}

/**
 * Opens the book the quick way (BookFileLoader's mode 1): the cached manifest and first chapter
 * when there are some, else a scan of the file's start. Fails when the book or its file is gone.
 */
fun loadCachedBook(context: Context, book: Book): BookResult =
    BookFileLoader(context, book, null, 1).invokeSuspend(UnitValue.INSTANCE) as BookResult

/** The book's format: its file type, else its file extension, in lower case ("pdf", "txt", "epub"). */
fun bookFormat(book: Book): String {
    val type = book.fileType
    if (!type.isNullOrEmpty()) return type.lowercase(Locale.ROOT)
    val path = book.filePath ?: return ""
    val slash = path.lastIndexOf('/')
    val dot = path.lastIndexOf('.')
    // The dot > slash test keeps a dot in a folder name from counting. "/a.b/book" has its last
    // dot before the last slash and gives "", while "/x/Book.TXT" gives "txt".
    return if (dot > slash) path.substring(dot + 1).lowercase(Locale.ROOT) else ""
}

/**
 * Shows the opening indicator only when opening takes longer than a moment, so a quick open never
 * flashes it; the caller cancels this job when the book is open.
 */
suspend fun showOpeningIndicator(setOpening: (Boolean) -> kotlin.Unit) {
    // 300 ms pass before the flag is set; if the caller cancels the job first, delay throws
    // CancellationException and setOpening is never called.
    kotlinx.coroutines.delay(300L)
    setOpening(true)
}

/** The activity this context belongs to, if any. */
fun Context.findActivity(): Activity? = ActivityFinder.findActivity(this)

/**
 * Copies the font at uri into the app's fonts folder under fileName (a name already taken gets a
 * number) and returns the copy; extension is the checked font type (ttf, otf, ttc).
 */
fun importFontFile(context: Context, fileName: String, uri: Uri, extension: String): kotlin.Result<File> = runCatching {
    val dir = File(context.filesDir, "fonts")
    if (!dir.isDirectory && !dir.mkdirs()) throw IllegalStateException(StringResources.get("字体导入失败"))
    // Slashes and backslashes become underscores, so the name cannot point into another folder.
    val safeName = fileName.replace('/', '_').replace('\\', '_')
    // The picked name's own extension is dropped and the checked one is added, so "My Font.TTF"
    // with extension "ttf" becomes "My Font.ttf"; a name without a dot is kept whole.
    val base = safeName.substringBeforeLast('.', safeName)
    var target = File(dir, "$base.$extension")
    var n = 1
    // A taken name gets a counter: with "A.ttf" and "A (1).ttf" present, the copy becomes "A
    // (2).ttf".
    while (target.exists()) {
        target = File(dir, "$base ($n).$extension")
        n++
    }
    val input = context.contentResolver.openInputStream(uri) ?: throw IllegalStateException(StringResources.get("字体导入失败"))
    try {
        // use closes both streams; on any failure the partial copy is deleted before the error is
        // rethrown, so runCatching reports it and no half-written font is left behind.
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
    } catch (e: Throwable) {
        target.delete()
        throw e
    }
    target
}
