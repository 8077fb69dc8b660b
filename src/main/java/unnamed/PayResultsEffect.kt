/*
 * Collects pay results while the purchase screen is shown, turning off the loading flag for every
 * result. On a success it re-reads entitlements from the server before it takes the next result.
 * It returns only when the results channel is closed.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The purchase screen's (GuideProPurchaseContent) collection of WeChat's pay results
 * (WxEvents.payResults, posted by WXPayEntryActivity) while it is shown: any result ends the pay
 * step's loading (AppTaskCoroutine 4 leaves it on once the request went to WeChat). A PaySuccess
 * is only WeChat's word, so the account's entitlements are read again from the server
 * (EntitlementRestoreCoroutine after a purchase); only the server's answer can make the user pro.
 */
class PayResultsEffect(
    private val context: Context,
    private val isLoading: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        // Iterating the channel suspends between results and ends when the channel is closed;
        // results are handled strictly one at a time.
        for (result in WxEvents.payResults.channel) {
            // The loading flag goes off for every result kind, so a cancel or a failure also stops
            // the spinner.
            isLoading.value = false
            if (result is PaySuccess) {
                @Suppress("UNCHECKED_CAST")
                val restore = EntitlementRestoreCoroutine(AuthManager.getInstance(context), true, context, null, null) as suspend CoroutineScope.() -> Any?
                coroutineScope { restore() }
            }
        }
        return Unit
    }
}
