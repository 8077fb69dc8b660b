/*
 * Reads the reader's menu configuration from a private preferences file and turns stored strings
 * into enum values, falling back to defaults. The preferences handle is taken once in the
 * constructor and shared by both methods. loadMenuSettings returns Tabbar both for a missing style
 * and for an unreadable one. hasNavigationStyle lets callers tell a saved style from that
 * fallback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 从 SharedPreferences 读取菜单配置。
 */
public final class MenuSettingsStore {
    private static final String PreferencesName = "reader_zen_menu_preferences";

    private static final String NavStyleKey = "navigation_style";

    private static final String NoteEnabledKey = "note_enabled";

    private static final String StatsEnabledKey = "stats_enabled";

    private static final String TrashEnabledKey = "trash_enabled";

    private static final String StatsRangeKey = "stats_range";

    public final SharedPreferences preferences;

    public MenuSettingsStore(Context context) {
        // Only the preferences handle is kept; it is obtained through the application context
        // rather than the context passed in.
        preferences = context.getApplicationContext().getSharedPreferences(PreferencesName, Context.MODE_PRIVATE);
    }

    /**
     * 是否已保存主导航样式。
     */
    public boolean hasNavigationStyle() {
        // True even when the saved string is not a valid NavStyle name.
        return preferences.contains(NavStyleKey);
    }

    /** 读取菜单配置，无效或缺失的值使用默认值。 */
    public MenuSettings loadMenuSettings() {
        String storedStyle = preferences.getString(NavStyleKey, null);
        NavStyle navigationStyle = NavStyle.Tabbar;
        if (storedStyle != null) {
            Object storedStyleValue;
            // valueOf throws on any unknown name; the failure is wrapped, then mapped to null so
            // the default is restored below.
            try {
                storedStyleValue = NavStyle.valueOf(storedStyle);
            } catch (Throwable thr) {
                storedStyleValue = new FailureResult(thr);
            }
            navigationStyle = (NavStyle) (storedStyleValue instanceof FailureResult ? null : storedStyleValue);
            if (navigationStyle == null) {
                navigationStyle = NavStyle.Tabbar;
            }
        }

        // Each feature flag counts as enabled when it was never saved.
        boolean hasNote = preferences.getBoolean(NoteEnabledKey, true);

        boolean hasStats = preferences.getBoolean(StatsEnabledKey, true);

        boolean hasTrash = preferences.getBoolean(TrashEnabledKey, true);

        String storedRange = preferences.getString(StatsRangeKey, null);
        StatsRange statsRange = StatsRange.Day;
        if (storedRange != null) {
            Object storedRangeValue;
            try {
                // Same fallback as the style: a missing or unknown range name yields Day.
                storedRangeValue = StatsRange.valueOf(storedRange);
            } catch (Throwable thr) {
                storedRangeValue = new FailureResult(thr);
            }
            statsRange = (StatsRange) (storedRangeValue instanceof FailureResult ? null : storedRangeValue);
            if (statsRange == null) {
                statsRange = StatsRange.Day;
            }
        }

        return new MenuSettings(
                navigationStyle,
                hasNote,
                hasStats,
                hasTrash,
                statsRange
        );
    }

}
