/*
 * An immutable holder of the five loaded settings. The constructor also copies trashEnabled into
 * loadOption, so the two fields always agree.
 */
package unnamed;

/**
 * The home menu settings as MenuSettingsStore loads them: navigation style, whether the notes,
 * stats and trash entries show, and the stats range (the stored form of MenuPreferencesState).
 */
public final class MenuSettings {
    public final NavStyle navigationStyle;
    public final boolean noteEnabled;
    public final boolean statsEnabled;
    public final boolean trashEnabled;
    /**
     * Stored as given with no check; a null range or navigation style is kept as null.
     */
    public final StatsRange statsRange;
    /** trashEnabled under the name a book load reads it by: whether books in the recycle bin may be loaded. */
    public final boolean loadOption;

    public MenuSettings(NavStyle navigationStyle, boolean noteEnabled, boolean statsEnabled, boolean trashEnabled, StatsRange statsRange) {
        this.navigationStyle = navigationStyle;
        this.noteEnabled = noteEnabled;
        this.statsEnabled = statsEnabled;
        this.trashEnabled = trashEnabled;
        this.statsRange = statsRange;
        this.loadOption = trashEnabled;
    }
}
