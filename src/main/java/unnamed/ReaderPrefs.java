/*
 * Plain mutable holder for reading position (chapter, paragraph, offset), display values, mode
 * flags and a theme.
 */
package unnamed;

public final class ReaderPrefs {
    public int chapter;
    public int fontSize;
    public boolean hasSelection;
    public boolean isAutoScroll;
    public boolean isLocked;
    public boolean isNightMode;
    public int lineSpacing;
    public int margin;
    public int offset;
    public int paragraph;
    public StyleSpec theme;
}
