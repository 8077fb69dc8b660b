/*
 * Applies one reader setting, chosen by index, when invoked with its new value. invoke casts the
 * value to the type its case expects and writes it to settingsStore under that setting's key. It
 * then passes a ReaderOptions copy carrying the value to onUpdated, and finally tells the user
 * through ReaderUtils or a toast. All five fields are fixed at construction, so one instance
 * always updates the same setting and always copies from the same readerSettings snapshot.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class PreferenceUpdateAction implements ValueCallback3 {
    /**
     * Selects the switch case in invoke. Values 0 to 17 each have their own case; any other value,
     * negative ones included, selects the default case.
     */
    public final int index;
    public final SettingsStore settingsStore;
    /**
     * Receives the updated ReaderOptions on every call; its return value is ignored.
     */
    public final ValueCallback3 onUpdated;
    /**
     * Final, so each invoke copies from the options captured at construction. Two calls on one
     * instance both start from this same snapshot, not from the previous call's result.
     */
    public final ReaderOptions readerSettings;
    public final Context context;

    public PreferenceUpdateAction(SettingsStore settingsStore, ValueCallback3 onUpdated, ReaderOptions readerOptions, Context context, int index) {
        this.index = index;
        this.settingsStore = settingsStore;
        this.onUpdated = onUpdated;
        this.readerSettings = readerOptions;
        this.context = context;
    }

    // Each case saves one setting and publishes an updated copy of the options.
    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        ValueCallback3 valueCallback3 = this.onUpdated;
        SettingsStore settingsStore = this.settingsStore;
        ReaderOptions readerOptions = this.readerSettings;
        switch (i) {
            case 0:
                // The cast throws ClassCastException for a non-String, and label.getClass() throws
                // NullPointerException for null, so nothing is saved in either case.
                String label = (String) obj;
                label.getClass();
                settingsStore.getClass();
                // Saved before onUpdated runs, so the store already holds the label when listeners
                // receive the new options.
                settingsStore.putString("default_cover_label", label);
                // The label sits in the copy's slot for that field, and the other slots carry
                // false, null or 0. As in every case, the final int argument is specific to this
                // setting.
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, false, label, null, null, false, 0, null, null, false, 4177919));
                // Only this case confirms with a short toast. The boolean cases call
                // notifyToggleChanged, and the enum and count cases call notifyOptionChanged.
                ToastUtils.showToast(context, StringResources.localize("\u5df2\u5207\u6362"), Toast.LENGTH_SHORT);
                return unit;
            case 1:
                // Unboxing throws NullPointerException for null, and the cast throws for a
                // non-Boolean, before anything is saved.
                boolean repeatFile = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("repeat_file", repeatFile);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, repeatFile, false, null, null, false, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194302));
                // Boolean settings pass the new value to notifyToggleChanged, and only after
                // onUpdated has run.
                ReaderUtils.notifyToggleChanged(context, repeatFile);
                return unit;
            case 2:
                boolean showCategoryFolders = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("show_category_folders", showCategoryFolders);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, showCategoryFolders, false, null, null, null, false, 0, null, null, false, 4192255));
                ReaderUtils.notifyToggleChanged(context, showCategoryFolders);
                return unit;
            case 3:
                boolean bindCategorySort = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("bind_category_sort", bindCategorySort);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, bindCategorySort, null, null, null, false, 0, null, null, false, 4190207));
                ReaderUtils.notifyToggleChanged(context, bindCategorySort);
                return unit;
            case 4:
                // Saved as ordinal(), so the stored number depends on the declaration order of
                // CoverTitleMode. Reordering its constants changes which constant an already saved
                // number matches.
                CoverTitleMode valueUpdateLambda = (CoverTitleMode) obj;
                valueUpdateLambda.getClass();
                settingsStore.getClass();
                // putInt takes the value first and the key second, the reverse of putString and
                // putBoolean.
                settingsStore.putInt(valueUpdateLambda.ordinal(), "grid_title_type");
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, false, null, valueUpdateLambda, null, false, 0, null, null, false, 4161535));
                // Non-boolean settings call notifyOptionChanged, which receives no value.
                ReaderUtils.notifyOptionChanged(context);
                return unit;
            case 5:
                CoverStyle coverStyleValue = (CoverStyle) obj;
                coverStyleValue.getClass();
                settingsStore.getClass();
                // Also stored by ordinal, so it depends on the declaration order of CoverStyle in
                // the same way.
                settingsStore.putInt(coverStyleValue.ordinal(), "grid_cover_style");
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, false, null, null, coverStyleValue, false, 0, null, null, false, 4128767));
                ReaderUtils.notifyOptionChanged(context);
                return unit;
            case 6:
                boolean showTitleBelow = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("grid_show_title_below", showTitleBelow);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, false, null, null, null, showTitleBelow, 0, null, null, false, 4063231));
                ReaderUtils.notifyToggleChanged(context, showTitleBelow);
                return unit;
            case 7:
                int count = ((Integer) obj).intValue();
                settingsStore.getClass();
                // The stored number is clamped to the range 2 to 4: a count of 6 is saved as 4,
                // and a count of 1 is saved as 2.
                settingsStore.putInt(MathUtils.coerceInInt(count, 2, 4), "grid_count");
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, false, null, null, null, false, count, null, null, false, 3932159));
                ReaderUtils.notifyOptionChanged(context);
                return unit;
            case 8:
                ListSubtitleMode subtitleModeValue = (ListSubtitleMode) obj;
                subtitleModeValue.getClass();
                settingsStore.getClass();
                // Stores the mode's value field rather than its ordinal, so reordering
                // ListSubtitleMode constants does not change what is saved.
                settingsStore.putInt(subtitleModeValue.value, "list_subtitle_mode");
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, false, null, null, null, false, 0, subtitleModeValue, null, false, 3670015));
                ReaderUtils.notifyOptionChanged(context);
                return unit;
            case 9:
                MinimalFontMode fontModeValue = (MinimalFontMode) obj;
                fontModeValue.getClass();
                settingsStore.getClass();
                // Stores the code field, not the ordinal, so declaration order of MinimalFontMode
                // does not matter here.
                settingsStore.putInt(fontModeValue.code, "minimal_font_mode");
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, fontModeValue, false, 3145727));
                ReaderUtils.notifyOptionChanged(context);
                return unit;
            case 10:
                boolean autoClearCache = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("auto_clear_cache", autoClearCache);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, autoClearCache, 2097151));
                ReaderUtils.notifyToggleChanged(context, autoClearCache);
                return unit;
            case 11:
                boolean newFileTop = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("new_file_top", newFileTop);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, newFileTop, null, null, false, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194301));
                ReaderUtils.notifyToggleChanged(context, newFileTop);
                return unit;
            case 12:
                boolean keepZipFolders = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("keep_zip_folders", keepZipFolders);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, keepZipFolders, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194287));
                ReaderUtils.notifyToggleChanged(context, keepZipFolders);
                return unit;
            case 13:
                boolean keepFullName = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("keep_full_name", keepFullName);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, keepFullName, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194271));
                ReaderUtils.notifyToggleChanged(context, keepFullName);
                return unit;
            case 14:
                boolean quicklyOpenLastFile = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("quickly_open_last_file", quicklyOpenLastFile);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, quicklyOpenLastFile, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194239));
                ReaderUtils.notifyToggleChanged(context, quicklyOpenLastFile);
                return unit;
            case 15:
                boolean themeLink = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("shelf_reader_theme_link", themeLink);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, themeLink, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194175));
                ReaderUtils.notifyToggleChanged(context, themeLink);
                return unit;
            case 16:
                ReadStatsThreshold readStatsValue = (ReadStatsThreshold) obj;
                readStatsValue.getClass();
                settingsStore.getClass();
                // Stored through its code field, like the font mode above, so declaration order
                // does not matter.
                settingsStore.putInt(readStatsValue.code, "read_stats_threshold");
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, readStatsValue, false, false, false, false, null, null, null, false, 0, null, null, false, 4194047));
                ReaderUtils.notifyOptionChanged(context);
                return unit;
            case 17:
                boolean hideReadOver = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("hide_read_over_on_shelf", hideReadOver);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, hideReadOver, false, false, false, null, null, null, false, 0, null, null, false, 4193791));
                ReaderUtils.notifyToggleChanged(context, hideReadOver);
                return unit;
            // Reached by any index not matched above, so an unexpected index updates
            // keep_read_status.
            default:
                boolean keepReadStatus = ((Boolean) obj).booleanValue();
                settingsStore.putBoolean("keep_read_status", keepReadStatus);
                valueCallback3.invoke(ReaderOptions.copy(readerOptions, false, false, null, null, false, false, false, false, null, false, keepReadStatus, false, false, null, null, null, false, 0, null, null, false, 4193279));
                ReaderUtils.notifyToggleChanged(context, keepReadStatus);
                return unit;
        }
    }
}
