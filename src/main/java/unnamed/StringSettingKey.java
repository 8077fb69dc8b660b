/*
 * The settings write relies on each constant's ordinal, so inserting or reordering constants
 * changes which field a pick updates.
 */
package unnamed;

/**
 * The reader settings whose value is a string chosen from a list, in the order the settings
 * screen's option dialog handles them (DeferredAction writes the picked value into the
 * ReaderSettings field of the key's ordinal).
 */
public enum StringSettingKey {
    TopLeftTitle,
    TitlePosition,
    ProgressTitle,
    HomeBar,
    BioReading,
    ChineseScript,
    ScreenLock
}
