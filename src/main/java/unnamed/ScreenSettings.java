/*
 * Holds one snapshot of the reader's screen settings as immutable fields. The public constructor
 * takes the stored values, and the private one also derives the alias fields and the keepStatusBar
 * flag. withKeepStatusBar makes a copy that differs only in that flag. There are no setters, so
 * any change means building a new instance.
 */
package unnamed;

/**
 * The reader's screen settings ("reader_zen_more_reader_preferences", read and written by
 * ReaderPreferences2). Some callers read them under other names, set from the same values:
 * showStatusBar/navigationVisible = statusBar, immersive/hideStatusBar = deepRead,
 * navigationMode/themeName = homeBar, useSystemBrightness = brightness, headerVisible =
 * showTopBottom, progressStyle = progressTitle, notesEnabled = noteButton, enabled = !lock.
 * keepStatusBar is not stored: withKeepStatusBar sets it for a screen that must keep the bar.
 */
public final class ScreenSettings {
    public final String topLeftTitle;
    public final String titlePosition;
    public final String progressTitle;
    public final boolean statusBar;
    public final boolean batteryAndTime;
    public final String homeBar;
    public final boolean showTopBottom;
    public final boolean deepRead;
    public final boolean listenButton;
    public final boolean noteButton;
    public final String bioReading;
    public final boolean doubleRead;
    public final boolean autoDoubleRead;
    public final String simplified;
    public final boolean noteShake;
    public final boolean pressMenu;
    public final boolean replaceOri;
    public final boolean singleHand;
    public final boolean scrollShowTop;
    public final boolean notAllowFlip;
    public final boolean volume;
    public final String screenLock;
    public final boolean bookMark;
    public final boolean readOut;
    public final boolean leftBack;
    public final boolean lock;
    public final boolean brightness;
    /**
     * Alias fields start here; each is copied from a stored value in the private constructor and
     * cannot be set on its own, so it always matches its source.
     */
    public final boolean showStatusBar;
    public final boolean navigationVisible;
    public final boolean immersive;
    public final boolean hideStatusBar;
    public final String navigationMode;
    public final String themeName;
    public final boolean useSystemBrightness;
    public final boolean headerVisible;
    public final String progressStyle;
    public final boolean notesEnabled;
    public final boolean enabled;
    /**
     * False for every instance the public constructor builds; only withKeepStatusBar can yield
     * true.
     */
    public final boolean keepStatusBar;

    /**
     * Builds settings with keepStatusBar false, so a freshly built instance never asks to keep the
     * bar.
     */
    public ScreenSettings(String topLeftTitle, String titlePosition, String progressTitle, boolean statusBar, boolean batteryAndTime, String homeBar, boolean showTopBottom, boolean deepRead, boolean listenButton, boolean noteButton, String bioReading, boolean doubleRead, boolean autoDoubleRead, String simplified, boolean noteShake, boolean pressMenu, boolean replaceOri, boolean singleHand, boolean scrollShowTop, boolean notAllowFlip, boolean volume, String screenLock, boolean bookMark, boolean readOut, boolean leftBack, boolean lock, boolean brightness) {
        this(topLeftTitle, titlePosition, progressTitle, statusBar, batteryAndTime, homeBar, showTopBottom, deepRead, listenButton, noteButton, bioReading, doubleRead, autoDoubleRead, simplified, noteShake, pressMenu, replaceOri, singleHand, scrollShowTop, notAllowFlip, volume, screenLock, bookMark, readOut, leftBack, lock, brightness, false);
    }

    /**
     * Every constructor ends here, so the alias fields are always derived from the same arguments
     * as their sources and cannot disagree with them.
     */
    private ScreenSettings(String topLeftTitle, String titlePosition, String progressTitle, boolean statusBar, boolean batteryAndTime, String homeBar, boolean showTopBottom, boolean deepRead, boolean listenButton, boolean noteButton, String bioReading, boolean doubleRead, boolean autoDoubleRead, String simplified, boolean noteShake, boolean pressMenu, boolean replaceOri, boolean singleHand, boolean scrollShowTop, boolean notAllowFlip, boolean volume, String screenLock, boolean bookMark, boolean readOut, boolean leftBack, boolean lock, boolean brightness, boolean keepStatusBar) {
        this.topLeftTitle = topLeftTitle;
        this.titlePosition = titlePosition;
        this.progressTitle = progressTitle;
        this.statusBar = statusBar;
        this.batteryAndTime = batteryAndTime;
        this.homeBar = homeBar;
        this.showTopBottom = showTopBottom;
        this.deepRead = deepRead;
        this.listenButton = listenButton;
        this.noteButton = noteButton;
        this.bioReading = bioReading;
        this.doubleRead = doubleRead;
        this.autoDoubleRead = autoDoubleRead;
        this.simplified = simplified;
        this.noteShake = noteShake;
        this.pressMenu = pressMenu;
        this.replaceOri = replaceOri;
        this.singleHand = singleHand;
        this.scrollShowTop = scrollShowTop;
        this.notAllowFlip = notAllowFlip;
        this.volume = volume;
        this.screenLock = screenLock;
        this.bookMark = bookMark;
        this.readOut = readOut;
        this.leftBack = leftBack;
        this.lock = lock;
        this.brightness = brightness;
        // Each alias is assigned from the parameter rather than from another field; for example,
        // statusBar false yields showStatusBar and navigationVisible both false.
        this.showStatusBar = statusBar;
        this.navigationVisible = statusBar;
        this.immersive = deepRead;
        this.hideStatusBar = deepRead;
        this.navigationMode = homeBar;
        this.themeName = homeBar;
        this.useSystemBrightness = brightness;
        this.headerVisible = showTopBottom;
        this.progressStyle = progressTitle;
        this.notesEnabled = noteButton;
        // Inverted, so lock true gives enabled false and lock false gives enabled true.
        this.enabled = !lock;
        this.keepStatusBar = keepStatusBar;
    }

    /**
     * Copies every stored value into a new instance with only keepStatusBar replaced, and the
     * aliases are derived again from the copied values, so they match the original's. The receiver
     * is left unchanged: s.withKeepStatusBar(true) returns a new object and leaves s as it was.
     */
    public ScreenSettings withKeepStatusBar(boolean keep) {
        return new ScreenSettings(topLeftTitle, titlePosition, progressTitle, statusBar, batteryAndTime, homeBar, showTopBottom, deepRead, listenButton, noteButton, bioReading, doubleRead, autoDoubleRead, simplified, noteShake, pressMenu, replaceOri, singleHand, scrollShowTop, notAllowFlip, volume, screenLock, bookMark, readOut, leftBack, lock, brightness, keep);
    }
}
