/*
 * classicMint and eInk each build their theme on first call from DefaultValueSupplier2 (variant 9
 * or 8), convert it with ZentropyRenderModel.from, and return the cached object afterwards.
 * timestamp formats the current time.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The built-in themes (classic-mint, e-ink; built once, by DefaultValueSupplier2 variants 9 and 8)
 * and the time stamps themes carry (ISO 8601 in UTC, e.g. 2026-07-10T00:00:00Z).
 */
public final class ZentropyDefaults {
    private static ZentropyRenderModel classicMint;
    private static ZentropyRenderModel eInk;

    private ZentropyDefaults() {
    }

    /**
     * Both getters are static synchronized and share the class lock, so callers racing on the
     * first call still build only one model.
     */
    public static synchronized ZentropyRenderModel classicMint() {
        if (classicMint == null) {
            classicMint = ZentropyRenderModel.from((ThemePackage) new DefaultValueSupplier2(9).invoke());
        }
        return classicMint;
    }

    public static synchronized ZentropyRenderModel eInk() {
        if (eInk == null) {
            eInk = ZentropyRenderModel.from((ThemePackage) new DefaultValueSupplier2(8).invoke());
        }
        return eInk;
    }

    public static String timestamp() {
        // A new formatter is made per call, so no SimpleDateFormat, a class that is not
        // thread-safe, is shared. The literal Z holds because the zone is set to UTC, and
        // precision stops at seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
