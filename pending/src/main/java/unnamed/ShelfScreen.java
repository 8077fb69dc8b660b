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

    /**
     * After a shelf mark (tag) is deleted: each book whose tags column names it drops the tag, or
     * has it renamed to replacement when one is given (inferred from the delete-mark callback).
     */
    public static void clearRecord(BookDatabase bookDatabase, String name, String replacement) {
        android.database.sqlite.SQLiteDatabase db = bookDatabase.getWritableDb();
        android.database.Cursor cursor = db.query("File", new String[]{"objectID", "tags"}, "tags LIKE ?",
                new String[]{"%" + name + "%"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String tags = cursor.getString(1);
                StringBuilder kept = new StringBuilder();
                boolean found = false;
                for (String tag : tags == null ? new String[0] : tags.split(",")) {
                    String t = tag.trim();
                    if (t.isEmpty()) {
                        continue;
                    }
                    if (t.equals(name)) {
                        found = true;
                        if (replacement == null || replacement.trim().isEmpty()) {
                            continue;
                        }
                        t = replacement.trim();
                    }
                    if (kept.length() > 0) {
                        kept.append(',');
                    }
                    kept.append(t);
                }
                if (found) {
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put("tags", kept.toString());
                    values.put("updatedAt", System.currentTimeMillis());
                    db.update("File", values, "objectID = ?", new String[]{id});
                }
            }
        } finally {
            cursor.close();
        }
    }
}
