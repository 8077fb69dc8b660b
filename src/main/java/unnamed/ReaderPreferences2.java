/*
 * Reads and writes the reader's display and gesture options in one private SharedPreferences file,
 * with one key per option. loadSettings and saveSettings map those keys to and from
 * ScreenSettings. readSettings and save translate ScreenSettings to and from ReaderSettings and
 * also handle extended_preload. save loads the stored settings before writing so the two
 * double-page flags, which ReaderSettings does not carry, survive.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReaderPreferences2 {

    public final SharedPreferences preferences;
    public final Context appContext;

    public ReaderPreferences2(Context context) {
        // The application context is kept and used both for the preferences file and for the
        // screen-width check in loadSettings.
        this.appContext = context.getApplicationContext();
        this.preferences = this.appContext.getSharedPreferences("reader_zen_more_reader_preferences", Context.MODE_PRIVATE);
    }

    public final ScreenSettings loadSettings() {
        // Every string option goes through getString, so blank stored values fall back to their
        // defaults. The screen_lock default depends on smallestScreenWidthDp: 600 or more picks
        // the first choice, and for example 411 picks the second.
        return new ScreenSettings(getString("top_left_title", "章节名"), getString("title_position", "居左"), getString("progress_title", "章节页 + 进度"), preferences.getBoolean("status_bar", false), preferences.getBoolean("battery_and_time", true), getString("home_bar", "自动隐藏"), preferences.getBoolean("show_top_bottom", true), preferences.getBoolean("deep_read", false), preferences.getBoolean("listen_button", true), preferences.getBoolean("note_button", true), getString("bio_reading", "不显示"), preferences.getBoolean("double_read", false), preferences.getBoolean("auto_double_read", false), getString("simplified", "默认"), preferences.getBoolean("note_shake", true), preferences.getBoolean("press_menu", true), preferences.getBoolean("replace_ori", false), preferences.getBoolean("single_hand", false), preferences.getBoolean("scroll_show_top", false), preferences.getBoolean("not_allow_flip", false), preferences.getBoolean("volume", true), getString("screen_lock", (appContext.getResources().getConfiguration().smallestScreenWidthDp >= 600) ? "自动" : "竖向"), preferences.getBoolean("book_mark", true), preferences.getBoolean("read_out", true), preferences.getBoolean("left_back", true), preferences.getBoolean("lock", false), preferences.getBoolean("brightness", false));
    }

    public final void saveSettings(ScreenSettings screenSettings) {
        // All keys are put on one editor and written with a single apply, which returns before the
        // write reaches disk.
        this.preferences.edit().putString("top_left_title", screenSettings.topLeftTitle).putString("title_position", screenSettings.titlePosition).putString("progress_title", screenSettings.progressTitle).putBoolean("status_bar", screenSettings.statusBar).putBoolean("battery_and_time", screenSettings.batteryAndTime).putString("home_bar", screenSettings.homeBar).putBoolean("show_top_bottom", screenSettings.showTopBottom).putBoolean("deep_read", screenSettings.deepRead).putBoolean("listen_button", screenSettings.listenButton).putBoolean("note_button", screenSettings.noteButton).putString("bio_reading", screenSettings.bioReading).putBoolean("double_read", screenSettings.doubleRead).putBoolean("auto_double_read", screenSettings.autoDoubleRead).putString("simplified", screenSettings.simplified).putBoolean("note_shake", screenSettings.noteShake).putBoolean("press_menu", screenSettings.pressMenu).putBoolean("replace_ori", screenSettings.replaceOri).putBoolean("single_hand", screenSettings.singleHand).putBoolean("scroll_show_top", screenSettings.scrollShowTop).putBoolean("not_allow_flip", screenSettings.notAllowFlip).putBoolean("volume", screenSettings.volume).putString("screen_lock", screenSettings.screenLock).putBoolean("book_mark", screenSettings.bookMark).putBoolean("read_out", screenSettings.readOut).putBoolean("left_back", screenSettings.leftBack).putBoolean("lock", screenSettings.lock).putBoolean("brightness", screenSettings.brightness).apply();
    }

    /**
     * The same stored settings under ReaderSettings' names (the more-settings screen). The paging
     * modes are not among these keys: they start as Page, and save leaves double_read and
     * auto_double_read as stored.
     */
    public final ReaderSettings readSettings() {
        ScreenSettings s = loadSettings();
        return new ReaderSettings(s.topLeftTitle, s.titlePosition, s.progressTitle, s.statusBar, s.batteryAndTime, s.homeBar, s.showTopBottom, s.deepRead, s.listenButton, s.noteButton, s.bioReading, BookFlip.Page, ReadingMode.Page, s.simplified, s.noteShake, s.pressMenu, s.replaceOri, s.singleHand, s.scrollShowTop, s.notAllowFlip, s.volume, s.screenLock, s.bookMark, s.readOut, s.leftBack, s.lock, s.brightness, preferences.getBoolean("extended_preload", false));
    }

    public final void save(ReaderSettings r) {
        ScreenSettings s = loadSettings();
        // ReaderSettings uses other field names (showMenusOnEnter goes to show_top_bottom,
        // chineseScript to simplified, and so on). The ScreenSettings argument order is what maps
        // each value to its key, so a shifted argument stores a value under the wrong key.
        saveSettings(new ScreenSettings(r.topLeftTitle, r.titlePosition, r.progressTitle, r.showStatusBar, r.showBatteryAndTime, r.homeBar, r.showMenusOnEnter, r.immersiveReading, r.showListenButton, r.showNotesButton, r.bioReading, s.doubleRead, s.autoDoubleRead, r.chineseScript, r.pressVibration, r.longPressMenu, r.syncReplaceToSource, r.oneHandedMode, r.scrollModeShowTop, r.disableTapPageTurn, r.volumeKeyPageTurn, r.screenLock, r.pullDownAddBookmark, r.pullUpExitReading, r.swipeLeftExitReading, r.preventScreenOff, r.syncBrightness));
        // extended_preload is outside ScreenSettings, so it is written by a second edit after
        // saveSettings.
        preferences.edit().putBoolean("extended_preload", r.extendedPreload).apply();
    }

    /**
     * A missing key already yields the default. A stored null or blank value, such as "  ", also
     * returns the default, so the result is non-blank whenever the default is.
     */
    public final String getString(String str, String str2) {
        String valueOf = preferences.getString(str, str2);
        if (valueOf == null) {
            valueOf = "";
        }
        return StringUtils.isBlank(valueOf) ? str2 : valueOf;
    }
}
