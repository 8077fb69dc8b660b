/*
 * Runs the connection test for the entered config with a new WebDavSyncManager. Any thrown
 * exception becomes a failed Result instead of escaping the coroutine; success carries Unit.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The settings' WebDAV connection test (MultiStepCoroutine's last kind runs it on the IO
 * dispatcher): WebDavSyncManager.testConnection with the config as entered; the result is success,
 * or the failure that the test threw. Variant 12 is the only one.
 */
class WebDavTestTask(
    val context: Context,
    val config: WebDavConfig,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Result<Unit> =
        runCatching { WebDavSyncManager(context).testConnection(config) }
}
