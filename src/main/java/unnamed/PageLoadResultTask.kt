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
    val keys: MutableState<Any?>?,
    val keys2: MutableState<Any?>?,
    val keys3: MutableState<Any?>?,
    val keys4: MutableState<Any?>?,
    val visible: MutableState<Any?>?,
    val selectedId: SettingsStore?,
    val linkBaseUrl: MutableState<Any?>?,
    val isLoading: MutableState<Any?>?,
    val errorMessage: MutableState<Any?>?,
    val pasteSecret: MutableState<Any?>?,
    val crop: MutableState<Any?>?,
    val sortStar: MutableState<Any?>?,
    val showPageToast: MutableState<Any?>?,
    val showMenu: MutableState<Any?>?,
    val topTheme: MutableState<Any?>?,
    val showArchive: MutableState<Any?>?,
    val bookData: MutableState<Any?>?,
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
