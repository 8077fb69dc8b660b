/*
 * Suspending action: kind 0 logs in with step, the device ANDROID_ID and model; any other kind
 * redeems step after trimming surrounding whitespace.
 */
package unnamed

import android.os.Build
import android.provider.Settings

class DeviceIdCoroutine(val kind: Int, val owner: AuthManager, val step: String) {

    suspend operator fun invoke(): Any? {
        // A null ANDROID_ID becomes empty, and a null or blank model becomes "Android".
        if (kind == 0) { val c = owner.apiClient; val value = Settings.Secure.getString(owner.context.contentResolver, "android_id").orEmpty().ifEmpty { null } ?: ""; val fallback = "Android"; val rawModel = Build.MODEL; val model = if (rawModel != null && !rawModel.isBlank()) rawModel else fallback; return c.loginWithWechat(step, value, model) }
        else {
            val c = owner.apiClient; val body = step.trim();return c.redeemCode(body)
        }
    }
}
