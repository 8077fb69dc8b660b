/*
 * Static helpers with no shared state. readScreenBrightness turns the system setting into a Float
 * level, and encodeQuery builds one URL query component. settingRow is a restartable composable:
 * it draws one preview row and registers itself to be re-run with the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

/**
 * Small helpers of the reader screens: the system screen brightness as a 0..1 level, the Activity
 * behind a context (ColorUtils.findActivity), and the URL-encoding of selected text for the
 * search links.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The system brightness setting (0..255) as a level in 0..1; the middle level when unreadable. */
    public static Float readScreenBrightness(Context context) {
        // 128 is the fallback when the setting cannot be read. Float division and the clamp keep
        // the result in 0..1: 128 gives about 0.502, 255 gives 1.0, and anything above 255 still
        // gives 1.0.
        int level = Settings.System.getInt(context.getContentResolver(), "screen_brightness", 128);
        return Float.valueOf(ColorUtilsKt.coerceIn(level / 255.0f, 0.0f, 1.0f));
    }

    public static Activity findActivity(Context context) {
        return ColorUtils.findActivity(context);
    }

    /** The text encoded as one UTF-8 URL component (spaces as %20). */
    public static String encodeQuery(String text) {
        try {
            // URLEncoder writes spaces as +, which the replace turns into %20, so "a b&c" becomes
            // "a%20b%26c".
            return java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback that returns
            // the raw text is not reached in practice.
            return text;
        }
    }

    /**
     * A setting preview row (SettingsApplier): a card with boxRadius corners holding the setting's
     * name (type) at textSize, a weighted gap and its value; when checked, enabledText follows in
     * the accent colour.
     */
    public static void settingRow(String type, String value, boolean checked, String enabledText, long textSize, float boxRadius,
            Composer composer, int changed) {
        composer.startRestartGroup(-1302815472);
        // When ScreenKit.shouldRun returns false, the body is skipped with skipToGroupEnd and the
        // group's earlier output is kept.
        if (ScreenKit.shouldRun(composer, changed, type, value, checked, enabledText, textSize, boxRadius)) {
            AppColors colors = ScreenKit.colors(composer);
            float size = TextUnit.getValue(textSize);
            // A NaN or non-positive text size falls back to 15, so an unspecified size still draws
            // readable text.
            float sp = Float.isNaN(size) || size <= 0.0f ? 15.0f : size;
            Modifier card = ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.surfaceColor, boxRadius);
            ScreenKit.row(composer, ComposeRuntime.padding(card, 16.0f, 12.0f), 8.0f);
            ScreenKit.text(composer, type, null, colors.primaryText, sp, WeightValues.medium, 1);
            ScreenKit.fill(composer);
            if (value != null && !value.isEmpty()) {
                ScreenKit.text(composer, value, null, colors.secondaryText, sp, WeightValues.normal, 1);
            }
            if (checked && enabledText != null && !enabledText.isEmpty()) {
                ScreenKit.text(composer, enabledText, null, colors.accent, sp, WeightValues.normal, 1);
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda calls settingRow again with the same captured arguments and with the
        // low changed bit set.
        ScreenKit.restart(composer, (c, f) -> {
            settingRow(type, value, checked, enabledText, textSize, boxRadius, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        });
    }
}
