package unnamed;

import android.content.res.AssetManager;
import android.graphics.Color;

import java.util.List;
import java.util.Locale;

/**
 * Shelf screen helpers (a merged static class): the app's assets, set at start-up; the cached
 * shelf icon vector b; swatch colours; book tags; and the attribute-value normalisation the HTML
 * selector matcher uses.
 */
public abstract class ShelfScreen {
    /** The application's assets (default books, fonts); set by ReaderZenApplication.onCreate. */
    public static AssetManager assets;
    /** Shelf icon vector, built on first use and kept. */
    public static sv1 b;

    /** Lower-cased (root locale) and trimmed. */
    public static String normalize(String value) {
        return value.toLowerCase(Locale.ROOT).trim();
    }

    /** A quoted selector value keeps its spaces: only lower-cased. */
    public static String normalizeQuoted(String value) {
        return value.toLowerCase(Locale.ROOT);
    }

    /** Swatch colour of a "#RRGGBB" or "#AARRGGBB" option, as a packed colour; bad text gives black. */
    public static long colorFor(String hex) {
        int argb;
        try {
            argb = Color.parseColor(hex.trim());
        } catch (IllegalArgumentException e) {
            argb = Color.BLACK;
        }
        return ColorLong.fromArgb(argb);
    }

    /** A book record's tags (comma separated in its tags column). */
    public static List tagsOf(BookRecord record) {
        return ReaderUtils.extractTags(record);
    }
}
