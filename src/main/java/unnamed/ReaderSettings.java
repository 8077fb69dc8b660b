/*
 * Holds the reader's extra settings as one immutable value: every field is set once in the
 * constructor, and a change means building a new instance through copy. copy takes each
 * user-editable field either from the old instance or from its own argument, chosen per field by
 * one bit of mask. The five alias fields are never passed in. The constructor derives them from
 * preventScreenOff, screenLock, longPressMenu and pressVibration, so every instance, copied or
 * not, keeps them in step with the fields they mirror.
 */
package unnamed;

/**
 * The reader's "more settings": status line and title layout, menus, buttons, gestures and
 * screen options, plus the page-turn and reading modes. copy() replaces the fields whose mask bit
 * is clear (bit i is field i in constructor order; the two modes, bits 11 and 12, are not among
 * copy's arguments and are always kept, as is extendedPreload). keepScreenOn, orientation, longPressEnabled,
 * enabled (PopupController, the text toolbar) and hapticFeedbackEnabled are other names some callers
 * read for preventScreenOff, screenLock, longPressMenu, longPressMenu and pressVibration.
 */
public final class ReaderSettings {
    /**
     * topLeftTitle, titlePosition, progressTitle, homeBar, bioReading, chineseScript and
     * screenLock are free strings, stored without checks, so a null passes straight through.
     */
    public final String topLeftTitle;
    public final String titlePosition;
    public final String progressTitle;
    public final boolean showStatusBar;
    public final boolean showBatteryAndTime;
    public final String homeBar;
    public final boolean showMenusOnEnter;
    public final boolean immersiveReading;
    public final boolean showListenButton;
    public final boolean showNotesButton;
    public final String bioReading;
    /**
     * flipMode and readingMode have no copy argument, and copy always carries them over from the
     * source, so changing either needs the full constructor.
     */
    public final BookFlip flipMode;
    public final ReadingMode readingMode;
    public final String chineseScript;
    public final boolean pressVibration;
    public final boolean longPressMenu;
    public final boolean syncReplaceToSource;
    public final boolean oneHandedMode;
    public final boolean scrollModeShowTop;
    public final boolean disableTapPageTurn;
    public final boolean volumeKeyPageTurn;
    public final String screenLock;
    public final boolean pullDownAddBookmark;
    public final boolean pullUpExitReading;
    public final boolean swipeLeftExitReading;
    public final boolean preventScreenOff;
    public final boolean syncBrightness;
    public final boolean keepScreenOn;
    public final String orientation;
    public final boolean longPressEnabled;
    public final boolean enabled;
    public final boolean hapticFeedbackEnabled;
    /** Preload neighbouring chapters from further away (stored key "extended_preload"); false by default. */
    public final boolean extendedPreload;

    /**
     * Delegates to the full constructor with extendedPreload false, taking every other field as
     * given.
     */
    public ReaderSettings(String topLeftTitle, String titlePosition, String progressTitle, boolean showStatusBar, boolean showBatteryAndTime, String homeBar, boolean showMenusOnEnter, boolean immersiveReading, boolean showListenButton, boolean showNotesButton, String bioReading, BookFlip flipMode, ReadingMode readingMode, String chineseScript, boolean pressVibration, boolean longPressMenu, boolean syncReplaceToSource, boolean oneHandedMode, boolean scrollModeShowTop, boolean disableTapPageTurn, boolean volumeKeyPageTurn, String screenLock, boolean pullDownAddBookmark, boolean pullUpExitReading, boolean swipeLeftExitReading, boolean preventScreenOff, boolean syncBrightness) {
        this(topLeftTitle, titlePosition, progressTitle, showStatusBar, showBatteryAndTime, homeBar, showMenusOnEnter, immersiveReading, showListenButton, showNotesButton, bioReading, flipMode, readingMode, chineseScript, pressVibration, longPressMenu, syncReplaceToSource, oneHandedMode, scrollModeShowTop, disableTapPageTurn, volumeKeyPageTurn, screenLock, pullDownAddBookmark, pullUpExitReading, swipeLeftExitReading, preventScreenOff, syncBrightness, false);
    }

    public ReaderSettings(String topLeftTitle, String titlePosition, String progressTitle, boolean showStatusBar, boolean showBatteryAndTime, String homeBar, boolean showMenusOnEnter, boolean immersiveReading, boolean showListenButton, boolean showNotesButton, String bioReading, BookFlip flipMode, ReadingMode readingMode, String chineseScript, boolean pressVibration, boolean longPressMenu, boolean syncReplaceToSource, boolean oneHandedMode, boolean scrollModeShowTop, boolean disableTapPageTurn, boolean volumeKeyPageTurn, String screenLock, boolean pullDownAddBookmark, boolean pullUpExitReading, boolean swipeLeftExitReading, boolean preventScreenOff, boolean syncBrightness, boolean extendedPreload) {
        this.topLeftTitle = topLeftTitle;
        this.titlePosition = titlePosition;
        this.progressTitle = progressTitle;
        this.showStatusBar = showStatusBar;
        this.showBatteryAndTime = showBatteryAndTime;
        this.homeBar = homeBar;
        this.showMenusOnEnter = showMenusOnEnter;
        this.immersiveReading = immersiveReading;
        this.showListenButton = showListenButton;
        this.showNotesButton = showNotesButton;
        this.bioReading = bioReading;
        this.flipMode = flipMode;
        this.readingMode = readingMode;
        this.chineseScript = chineseScript;
        this.pressVibration = pressVibration;
        this.longPressMenu = longPressMenu;
        this.syncReplaceToSource = syncReplaceToSource;
        this.oneHandedMode = oneHandedMode;
        this.scrollModeShowTop = scrollModeShowTop;
        this.disableTapPageTurn = disableTapPageTurn;
        this.volumeKeyPageTurn = volumeKeyPageTurn;
        this.screenLock = screenLock;
        this.pullDownAddBookmark = pullDownAddBookmark;
        this.pullUpExitReading = pullUpExitReading;
        this.swipeLeftExitReading = swipeLeftExitReading;
        this.preventScreenOff = preventScreenOff;
        this.syncBrightness = syncBrightness;
        // The aliases are assigned from their source arguments rather than passed in, so no
        // instance can hold an alias that disagrees with its source; enabled and longPressEnabled
        // both equal longPressMenu.
        this.keepScreenOn = preventScreenOff;
        this.orientation = screenLock;
        this.longPressEnabled = longPressMenu;
        this.enabled = longPressMenu;
        this.hapticFeedbackEnabled = pressVibration;
        // extendedPreload is the one field copy never changes, because it is always read from s.
        this.extendedPreload = extendedPreload;
    }

    /**
     * Works field by field: a set bit takes the value from s and a clear bit takes the argument,
     * so mask 0 builds entirely from the arguments. Example: mask 9 (bits 0 and 3) keeps
     * s.topLeftTitle and s.showStatusBar and takes every other listed argument. Bits 11 and 12,
     * and bits 27 to 31, have no effect because no field tests them. s is always read for the two
     * modes and extendedPreload, so a null s throws NullPointerException.
     */
    public static ReaderSettings copy(ReaderSettings s, String topLeftTitle, String titlePosition, String progressTitle, boolean showStatusBar, boolean showBatteryAndTime, String homeBar, boolean showMenusOnEnter, boolean immersiveReading, boolean showListenButton, boolean showNotesButton, String bioReading, String chineseScript, boolean pressVibration, boolean longPressMenu, boolean syncReplaceToSource, boolean oneHandedMode, boolean scrollModeShowTop, boolean disableTapPageTurn, boolean volumeKeyPageTurn, String screenLock, boolean pullDownAddBookmark, boolean pullUpExitReading, boolean swipeLeftExitReading, boolean preventScreenOff, boolean syncBrightness, int mask) {
        // The argument list jumps from bioReading (bit 10) to chineseScript (bit 13), while the
        // constructor still receives s's two modes between them, so constructor positions and mask
        // bits stay aligned. Example: to replace only chineseScript, set every bit from 0 to 26
        // except 13, which is 134209535.
        return new ReaderSettings(
                (mask & 1) != 0 ? s.topLeftTitle : topLeftTitle,
                (mask & 2) != 0 ? s.titlePosition : titlePosition,
                (mask & 4) != 0 ? s.progressTitle : progressTitle,
                (mask & 8) != 0 ? s.showStatusBar : showStatusBar,
                (mask & 16) != 0 ? s.showBatteryAndTime : showBatteryAndTime,
                (mask & 32) != 0 ? s.homeBar : homeBar,
                (mask & 64) != 0 ? s.showMenusOnEnter : showMenusOnEnter,
                (mask & 128) != 0 ? s.immersiveReading : immersiveReading,
                (mask & 256) != 0 ? s.showListenButton : showListenButton,
                (mask & 512) != 0 ? s.showNotesButton : showNotesButton,
                (mask & 1024) != 0 ? s.bioReading : bioReading,
                s.flipMode,
                s.readingMode,
                (mask & 8192) != 0 ? s.chineseScript : chineseScript,
                (mask & 16384) != 0 ? s.pressVibration : pressVibration,
                (mask & 32768) != 0 ? s.longPressMenu : longPressMenu,
                (mask & 65536) != 0 ? s.syncReplaceToSource : syncReplaceToSource,
                (mask & 131072) != 0 ? s.oneHandedMode : oneHandedMode,
                (mask & 262144) != 0 ? s.scrollModeShowTop : scrollModeShowTop,
                (mask & 524288) != 0 ? s.disableTapPageTurn : disableTapPageTurn,
                (mask & 1048576) != 0 ? s.volumeKeyPageTurn : volumeKeyPageTurn,
                (mask & 2097152) != 0 ? s.screenLock : screenLock,
                (mask & 4194304) != 0 ? s.pullDownAddBookmark : pullDownAddBookmark,
                (mask & 8388608) != 0 ? s.pullUpExitReading : pullUpExitReading,
                (mask & 16777216) != 0 ? s.swipeLeftExitReading : swipeLeftExitReading,
                (mask & 33554432) != 0 ? s.preventScreenOff : preventScreenOff,
                (mask & 67108864) != 0 ? s.syncBrightness : syncBrightness,
                s.extendedPreload);
    }
}
