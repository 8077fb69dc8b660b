package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.dalbevex.readerzen.ReaderZenApplication;

import java.io.File;
import java.util.Locale;

/**
 * Shared helpers (a merged static class; BaseSurface extends it): the app language applied to
 * every activity's context, packed text ranges, and cache-size texts.
 * The language is the APP_LANGUAGE code saved by the language settings page in
 * LANGUAGE_PREFS; LocaleSettings.forCode maps it to its locale (unknown codes give the default).
 */
public abstract class ReaderHelpers {
    public static final String LANGUAGE_PREFS = "reader_zen_app_preferences";

    public static LocaleSettings getSavedLanguage(Context context) {
        String code = context.getApplicationContext().getSharedPreferences(LANGUAGE_PREFS, 0)
                .getString("APP_LANGUAGE", null);
        return LocaleSettings.forCode(code);
    }

    public static LocaleSettings getSavedLanguage(ReaderZenApplication application) {
        return getSavedLanguage((Context) application);
    }

    /** The context with its configuration set to the saved language (for attachBaseContext). */
    public static Context wrapContext(Context base) {
        Locale locale = getSavedLanguage(base).locale;
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    public static Context wrapWithLanguage(Context base) {
        return wrapContext(base);
    }

    /** A text range packed in a long: start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Clamps both ends of a packed range into 0..length. */
    public static long clampRange(long range, int length) {
        int start = (int) (range >> 32);
        int end = (int) range;
        int clampedStart = Math.max(0, Math.min(start, length));
        int clampedEnd = Math.max(0, Math.min(end, length));
        return clampedStart == start && clampedEnd == end ? range : packRange(clampedStart, clampedEnd);
    }

    public static String unsignedToRadixString(long value, int radix) {
        return Long.toUnsignedString(value, radix);
    }

    /** Total size in bytes of the files under dir (0 when it does not exist). */
    public static long sizeOf(File dir) {
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long total = 0L;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /** Size of everything under dir as text: "0B", "12.3KB", "4.56MB", "1.20GB". */
    public static String formatCacheSize(File dir) {
        long bytes = sizeOf(dir);
        if (bytes < 1024L) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024L) {
            return String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024L * 1024L) {
            return String.format(Locale.ROOT, "%.2fMB", bytes / (1024.0 * 1024.0));
        }
        return String.format(Locale.ROOT, "%.2fGB", bytes / (1024.0 * 1024.0 * 1024.0));
    }

    public static String folderSize(File dir) {
        return formatCacheSize(dir);
    }
}
