package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

/**
 * Small helpers of the reader screens: the system screen brightness as a 0..1 level, the Activity
 * behind a context (ColorUtils.findActivity, rule 1), and the URL-encoding of selected text for the
 * search links.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The system brightness setting (0..255) as a level in 0..1; the middle level when unreadable. */
    public static Float readScreenBrightness(Context context) {
        int level = Settings.System.getInt(context.getContentResolver(), "screen_brightness", 128);
        return Float.valueOf(ColorUtilsKt.coerceIn(level / 255.0f, 0.0f, 1.0f));
    }

    public static Activity findActivity(Context context) {
        return ColorUtils.findActivity(context);
    }

    /** The text encoded as one UTF-8 URL component (spaces as %20). */
    public static String encodeQuery(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            return text;
        }
    }
}
