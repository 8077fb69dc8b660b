/*
 * Builds a JSON description of the app install and device and posts it once, gated on a privacy
 * flag kept in a separate preferences file. reportIfAgreed does the checks and claims the atomic
 * flag, then launches report on the IO scope; report sends the JSON and records success so later
 * launches skip it.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.provider.Settings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Collects basic device metadata and posts it to the backend once the user
 * has agreed to the privacy policy. */
object DeviceReporter {

    /**
     * SupervisorJob keeps one failed report from cancelling the scope for later ones.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only the caller whose compareAndSet flips this from false to true launches a report.
     */
    @JvmField
    val reporting = AtomicBoolean(false)

    suspend fun report(context: Context, prefs: AuthPreferences) {
        try {
            val json = buildDeviceJson(context, prefs.getOrCreateInstallId())
            ApiClient(25, AuthPreferences(context, 0)).postInstallation(json)
            prefs.prefs.edit().putBoolean("reported", true).putLong("reported_at_ms", System.currentTimeMillis()).apply()
        } catch (e: ApiException) {
            // A 409 status is stored as reported just like success, so it is not retried; other
            // API errors fall through without recording anything.
            if (e.statusCode == 409) {
                prefs.prefs.edit().putBoolean("reported", true).putLong("reported_at_ms", System.currentTimeMillis()).apply()
            }
        } catch (_: Exception) {
            // Other failures leave "reported" unset, so a later launch tries again.
        }
    }

    @JvmStatic
    fun reportIfAgreed(context: Context) {
        val app = context.applicationContext
        // Nothing is read or sent until privacy_agreed is true; a missing key counts as not
        // agreed.
        if (!app.applicationContext.getSharedPreferences("reader_zen_privacy_preferences", Context.MODE_PRIVATE)
                .getBoolean("privacy_agreed", false)) return
        val prefs = AuthPreferences(app, 3)
        if (prefs.prefs.getBoolean("reported", false)) return
        if (!reporting.compareAndSet(false, true)) return
        scope.launch {
            report(app, prefs)
        }
    }

    fun buildDeviceJson(context: Context, installId: String): JSONObject {
        val obj = JSONObject()
        // Each put is wrapped in runCatching so one failing key does not stop the rest from being
        // added.
        runCatching { obj.put("install_id", installId) }
        val pkgName = context.packageName
        runCatching { obj.put("package_name", pkgName) }
        runCatching { obj.put("version_code", 45) }
        runCatching { obj.put("version_name", "1.1.0") }
        runCatching { obj.put("sdk_int", Build.VERSION.SDK_INT) }

        val installTime = runCatching {
            val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            pi.firstInstallTime
        }.getOrDefault(0L)
        // If package info can't be read, the time defaults to 0 and the field is left out.
        if (installTime > 0) runCatching { obj.put("first_install_time_ms", installTime) }

        val device = JSONObject()
        runCatching { device.put("manufacturer", Build.MANUFACTURER) }
        runCatching { device.put("model", Build.MODEL) }
        // Matching ignores case: a HUAWEI or HONOR build whose DISPLAY starts with "System"
        // reports "HarmonyOSNEXT", e.g. brand "honor" with DISPLAY "System 1"; any other brand
        // passes through unchanged.
        val brand = if (Build.BRAND.equals("HUAWEI", true) || Build.BRAND.equals("HONOR", true) ) {
             if (Build.DISPLAY.startsWith("System")) "HarmonyOSNEXT" else Build.BRAND}else Build.BRAND
        runCatching { device.put("brand", brand) }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrBlank()) runCatching { device.put("id", androidId) }
        runCatching { obj.put("device", device) }

        val locale = LocaleList.getDefault().toLanguageTags()
        runCatching { obj.put("locale", locale) }

        return obj
    }

}
