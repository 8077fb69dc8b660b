/*
 * Reads and writes shelf preferences kept in one private SharedPreferences file, opened through
 * the application context. The put methods write a single key with apply. readOptions gathers the
 * stored options into one LayoutSpec, turning stored int codes and strings back into enum entries,
 * with a fixed fallback when nothing matches. customDefaultCovers and coverPath each read one key
 * without building the spec.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ShelfSettings {
    public final SharedPreferences prefs;

    public ShelfSettings(Context context) {
        context.getClass();
        // The application context ties the preferences to the app rather than to the caller. A
        // null context fails at the getClass call first.
        this.prefs = context.getApplicationContext().getSharedPreferences("reader_zen_shelf_settings", Context.MODE_PRIVATE);
    }

    public final List<String> customDefaultCovers() {
        SharedPreferences sharedPreferences = this.prefs;
        Set set2 = EmptySet.INSTANCE;
        // A missing key or a null result both fall back to the empty set, so the method returns an
        // empty list rather than null. The set is passed through sorted before it becomes a list.
        Set<String> stringSet = sharedPreferences.getStringSet("custom_default_covers", set2);
        if (stringSet != null) {
            set2 = stringSet;
        }
        return CollectionHelpers.toList(CollectionHelpers.sorted(set2));
    }

    /** The default cover chosen for books without one, as readOptions reads it ("cover_1" when unset). */
    public final String coverPath() {
        String label = this.prefs.getString("default_cover_label", "cover_1");
        // A stored null becomes an empty string, so callers get a non-null result.
        return label != null ? label : "";
    }

    public final void putBoolean(String str, boolean z) {
        // apply queues the disk write and returns at once, while reads in this process see the new
        // value straight away.
        this.prefs.edit().putBoolean(str, z).apply();
    }

    /**
     * The value comes first and the key second, unlike putBoolean and putString.
     */
    public final void putInt(int i, String str) {
        this.prefs.edit().putInt(str, i).apply();
    }

    public final void putString(String str, String str2) {
        this.prefs.edit().putString(str, str2).apply();
    }

    public final LayoutSpec readOptions() {
        SharedPreferences sharedPreferences = this.prefs;
        boolean z = sharedPreferences.getBoolean("repeat_file", false);
        boolean z2 = sharedPreferences.getBoolean("new_file_top", true);
        EnumList enumList = ImportGroup.ENTRIES;
        enumList.getClass();
        ValueIterator valueIterator = new ValueIterator(enumList);
        // Takes the first ImportGroup whose target equals the stored string. An unset key compares
        // against an empty string, and no match falls back to FollowCurrent.
        Object foundGroup = null;
        while (valueIterator.hasNext()) {
            Object next = valueIterator.next();
            if (((ImportGroup) next).target.equals(sharedPreferences.getString("import_group_target", ""))) {
                foundGroup = next;
                break;
            }
        }
        ImportGroup importGroup = (ImportGroup) foundGroup;
        if (importGroup == null) {
            importGroup = ImportGroup.FollowCurrent;
        }
        String string = sharedPreferences.getString("import_group_folder_id", "");
        if (string == null) {
            string = "";
        }
        boolean z3 = sharedPreferences.getBoolean("keep_zip_folders", false);
        boolean z4 = sharedPreferences.getBoolean("keep_full_name", false);
        boolean z5 = sharedPreferences.getBoolean("quickly_open_last_file", false);
        boolean z6 = sharedPreferences.getBoolean("shelf_reader_theme_link", false);
        // Thresholds are stored as an int code, with 30 as the default. A code that matches no
        // entry falls back to ThirtySeconds.
        int i = sharedPreferences.getInt("read_stats_threshold", 30);
        ReadStatsThreshold.Companion.getClass();
        Iterator it = ReadStatsThreshold.ENTRIES.iterator();
        Object foundThreshold = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (((ReadStatsThreshold) next).code == i) {
                foundThreshold = next;
                break;
            }
        }
        ReadStatsThreshold readStatsThreshold = (ReadStatsThreshold) foundThreshold;
        if (readStatsThreshold == null) {
            readStatsThreshold = ReadStatsThreshold.ThirtySeconds;
        }
        boolean z7 = sharedPreferences.getBoolean("hide_read_over_on_shelf", false);
        boolean z8 = sharedPreferences.getBoolean("keep_read_status", false);
        boolean z9 = sharedPreferences.getBoolean("show_category_folders", true);
        boolean z10 = sharedPreferences.getBoolean("bind_category_sort", false);
        // Defaults to a fixed sort label, and a stored null becomes an empty string.
        String string2 = sharedPreferences.getString("group_sort_label", "默认排序");
        if (string2 == null) {
            string2 = "";
        }
        // This is the same read as coverPath, so the spec and coverPath agree on the default
        // cover.
        String string3 = sharedPreferences.getString("default_cover_label", "cover_1");
        String str = string3 != null ? string3 : "";
        // Title type, cover style, subtitle mode and font mode follow the same pattern. Each finds
        // the entry whose code equals the stored int, or else falls back to ShowAll, Normal,
        // Author or Default respectively.
        int i2 = sharedPreferences.getInt("grid_title_type", 0);
        GridTitleType.Companion.getClass();
        Iterator it2 = GridTitleType.ENTRIES.iterator();
        Object foundTitleType = null;
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((GridTitleType) next).code == i2) {
                foundTitleType = next;
                break;
            }
        }
        GridTitleType gridTitleType = (GridTitleType) foundTitleType;
        if (gridTitleType == null) {
            gridTitleType = GridTitleType.ShowAll;
        }
        int i3 = sharedPreferences.getInt("grid_cover_style", 0);
        GridCoverStyle.Companion.getClass();
        Iterator it3 = GridCoverStyle.ENTRIES.iterator();
        Object foundCoverStyle = null;
        while (it3.hasNext()) {
            Object next = it3.next();
            if (((GridCoverStyle) next).code == i3) {
                foundCoverStyle = next;
                break;
            }
        }
        GridCoverStyle gridCoverStyle = (GridCoverStyle) foundCoverStyle;
        if (gridCoverStyle == null) {
            gridCoverStyle = GridCoverStyle.Normal;
        }
        boolean z11 = sharedPreferences.getBoolean("grid_show_title_below", true);
        // The column count is coerced into the range 2 to 4, with 3 as the default. For example, a
        // stored 6 yields 4 and a stored 1 yields 2.
        int w = ColorUtilsKt.coerceIn(sharedPreferences.getInt("grid_count", 3), 2, 4);
        int i4 = sharedPreferences.getInt("list_subtitle_mode", 0);
        ListSubtitleMode.Companion.getClass();
        Iterator it4 = ListSubtitleMode.ENTRIES.iterator();
        Object foundSubtitleMode = null;
        while (it4.hasNext()) {
            Object next = it4.next();
            if (((ListSubtitleMode) next).code == i4) {
                foundSubtitleMode = next;
                break;
            }
        }
        ListSubtitleMode listSubtitleMode = (ListSubtitleMode) foundSubtitleMode;
        if (listSubtitleMode == null) {
            listSubtitleMode = ListSubtitleMode.Author;
        }
        int i5 = sharedPreferences.getInt("minimal_font_mode", 0);
        MinimalFontMode.Companion.getClass();
        Iterator it5 = MinimalFontMode.ENTRIES.iterator();
        Object foundFontMode = null;
        while (it5.hasNext()) {
            Object next = it5.next();
            if (((MinimalFontMode) next).code == i5) {
                foundFontMode = next;
                break;
            }
        }
        MinimalFontMode minimalFontMode = (MinimalFontMode) foundFontMode;
        if (minimalFontMode == null) {
            minimalFontMode = MinimalFontMode.Default;
        }
        // Arguments follow the LayoutSpec constructor's order. The last flag, auto_clear_cache, is
        // read inline with a default of false.
        return new LayoutSpec(z, z2, importGroup, string, z3, z4, z5, z6, readStatsThreshold, z7, z8, z9, z10, string2, str, gridTitleType, gridCoverStyle, z11, w, listSubtitleMode, minimalFontMode, sharedPreferences.getBoolean("auto_clear_cache", false));
    }
}
