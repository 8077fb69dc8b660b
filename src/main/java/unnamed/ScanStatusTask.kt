/*
 * A suspend lambda over a coroutine scope, kept as a class so its state holders travel with it.
 * The holders are typed Any? and cast to MutableState where they are read or written.
 */
package unnamed

import kotlin.Unit

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Polls the WeChat QR-code login session that LoginScanContinuation started (variant 1): once a
 * second while the scan listener is installed and the polling flag (resultState: the QR dialog's
 * shown flag that StartQrLoginAction sets) stays on. When the session ends while the dialog is
 * still shown (the listener was dropped by cancelAuth or a failed auth), the QR image is cleared
 * and loading ends, so the dialog no longer shows a code nobody listens to. Returns when the
 * dialog is closed or signed in, the session ends or the scope is cancelled.
 */
@Suppress("UNCHECKED_CAST")
class ScanStatusTask(
    @JvmField val resultState: Any?,
    @JvmField val qrImageState: Any?,
    @JvmField val messageState: Any?,
    @JvmField val loadingState: Any?,
    @JvmField val errorState: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = resultState as MutableState<Any?>
        // The flag is re-read every pass; any value but true, null included, ends the loop.
        while (scope.isActive && result.value == true) {
            // Checked before the delay, so a listener that is already gone clears the QR image and
            // loading at once.
            if (WxAuthController.listener == null) {
                (qrImageState as MutableState<Any?>).value = null
                (loadingState as MutableState<Boolean>).value = false
                break
            }
            // delay throws on cancellation, so cancelling the scope also ends the wait early.
            delay(1000L)
        }
        return Unit
    }
}
