/*
 * Runs one of seven suspend bodies chosen by kind, casting first, second and third to the types
 * that body expects, so callers must pass arguments matching the kind or a ClassCastException is
 * thrown at run time. The bodies cover snapshot collection, forwarding a flow into a producer, a
 * press callback, await-then-run, executor dispatch with hooks, a delayed guide toggle and a
 * WebDAV connection test.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.widget.Toast
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** Suspend block shared by several call sites; [kind] selects which body runs. */
class MultiStepCoroutine(val first: Any?, val second: Any?, val third: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> UiFunctions.snapshotFlowOf(StateSnapshot(second as androidx.compose.runtime.State<*>, 1))
                .collect(SnapshotCollector(third as SnapshotTarget, 6, scope))
            1 -> {
                val context = second as CoroutineContext
                val flow = third as Flow<Any?>
                val producer = scope as ProducerScope<Any?>
                // Collect in place when no extra context is requested.
                if (context == EmptyCoroutineContext) {
                    flow.collect { producer.send(it) }
                } else {
                    // Otherwise collection runs in the supplied context while each item is still
                    // sent into the producer.
                    withContext(context) { flow.collect { producer.send(it) } }
                }
            }
            2 -> {
                val onPress = first as suspend (Any?, Long) -> Unit
                // The handler receives second unchanged plus the pointer's position.
                onPress(second, (third as PointerChange).position)
            }
            3 -> {
                (second as Deferred<*>).await()
                (third as suspend CoroutineScope.() -> Any?).invoke(scope)
            }
            4 -> {
                val task = second as ScheduledTask
                // The finish hook runs whether or not the task fails.
                try {
                    task.beforeRun?.invoke()
                    (third as Executor).execute(task)
                } finally {
                    task.afterRun?.invoke()
                }
            }
            5 -> {
                // After 500 ms second is set false; third is set true only when firstNoteGuide is
                // false or absent.
                delay(500L)
                (second as MutableState2).value = false
                if (!(first as PrefsHolder).prefs.getBoolean("firstNoteGuide", false)) {
                    (third as MutableState2).value = true
                }
            }
            else -> {
                val loading = second as MutableState2
                val context = first as Context
                loading.value = true
                // The test runs on Dispatchers.IO, and its Result carries any failure instead of
                // throwing it here.
                val result = withContext(Dispatchers.IO, WebDavTestTask(context, third as WebDavConfig, null, 12))
                // A failure is logged first; the toast then shows the exception message, or a
                // fixed failure text when that message is null.
                result.exceptionOrNull()?.let { ErrorLogger(context).log("WebDAV \u8fde\u63a5\u6d4b\u8bd5", it) }
                val message = if (result.isSuccess) {
                    "\u8fde\u63a5\u6210\u529f"
                } else {
                    result.exceptionOrNull()?.message ?: "\u8fde\u63a5\u5931\u8d25"
                }
                ToastUtils.show(context, message, Toast.LENGTH_SHORT)
                loading.value = false
            }
        }
    }

}
