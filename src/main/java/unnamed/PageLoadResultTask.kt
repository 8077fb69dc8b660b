package unnamed

import android.content.Context

/**
 * The main-thread follow-up of PageLoadCoroutine (inferred from its call and from ImportCallback,
 * which ends the shelf's background imports the same way): the import is over, so the importing
 * flag (keys) is cleared, the imported books are published (keys4) and the names that need a
 * password are handed on (keys3); when nothing was imported the failed names are reported as the
 * last error (keys2). kind tells what was imported (0 a PendingImport, 1 a File, 2 a list); the
 * result is applied the same way for each.
 */
class PageLoadResultTask(
    val result: ImportResult,
    val source: Any?,
    val importTag: String?,
    val appContext: Context?,
    val repository: BookRepository?,
    val scope: CoroutineScope2?,
    val keys: MutableState2?,
    val keys2: MutableState2?,
    val keys3: MutableState2?,
    val keys4: MutableState2?,
    val visible: MutableState2?,
    val selectedId: SettingsStore?,
    val linkBaseUrl: MutableState2?,
    val isLoading: MutableState2?,
    val errorMessage: MutableState2?,
    val pasteSecret: MutableState2?,
    val crop: MutableState2?,
    val sortStar: MutableState2?,
    val showPageToast: MutableState2?,
    val showMenu: MutableState2?,
    val topTheme: MutableState2?,
    val showArchive: MutableState2?,
    val bookData: MutableState2?,
    completion: TaskContinuation?,
    val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        keys?.setValue(false)
        keys4?.setValue(result.imported)
        keys3?.setValue(result.passwordRequiredNames)
        if (!result.succeeded() && result.failedNames.isNotEmpty()) {
            keys2?.setValue(result.failedNames.joinToString("\n"))
        }
    }
}
