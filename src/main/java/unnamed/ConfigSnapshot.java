/*
 * Immutable snapshot of a ReaderPrefs that copies eleven of its fields under different names, such
 * as chapter into columns, fontSize into density and isNightMode into isCompact. toBuilder applies
 * the same mapping in reverse into a new ReaderPrefs, so a snapshot turned back gives those fields
 * their original values. equals and hashCode cover exactly these eleven fields, so two snapshots
 * of unchanged preferences compare equal.
 */
package unnamed;

import java.util.Objects;

public final class ConfigSnapshot {

    public final int columns;
    public final int rows;
    public final int spacing;
    public final boolean showHeader;
    public final boolean showFooter;
    public final int density;
    public final int paddingEnd;
    public final boolean isVisible;
    public final StyleSpec style;
    public final int paddingStart;
    public final boolean isCompact;

    /**
     * Only primitive values and references are copied; theme is stored as the same StyleSpec
     * object, not a copy.
     */
    public ConfigSnapshot(ReaderPrefs uiState) {
        this.columns = uiState.chapter;
        this.rows = uiState.paragraph;
        this.spacing = uiState.offset;
        this.showHeader = uiState.hasSelection;
        this.showFooter = uiState.isLocked;
        this.density = uiState.fontSize;
        this.style = uiState.theme;
        this.paddingStart = uiState.lineSpacing;
        this.paddingEnd = uiState.margin;
        this.isCompact = uiState.isNightMode;
        this.isVisible = uiState.isAutoScroll;
    }

    /**
     * Each call returns a fresh ReaderPrefs, so mutating it leaves this snapshot untouched. Any
     * ReaderPrefs field not set here keeps whatever the no-argument constructor gives it.
     */
    public final ReaderPrefs toBuilder() {
        ReaderPrefs m = new ReaderPrefs();
        m.chapter = this.columns;
        m.paragraph = this.rows;
        m.offset = this.spacing;
        m.hasSelection = this.showHeader;
        m.isLocked = this.showFooter;
        m.fontSize = this.density;
        m.theme = this.style;
        m.lineSpacing = this.paddingStart;
        m.margin = this.paddingEnd;
        m.isNightMode = this.isCompact;
        m.isAutoScroll = this.isVisible;
        return m;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfigSnapshot.class != obj.getClass()) {
            return false;
        }
        ConfigSnapshot that = (ConfigSnapshot) obj;
        // style is compared by calling its own equals directly, so this method expects style to be
        // non-null.
        return this.columns == that.columns && this.rows == that.rows && this.spacing == that.spacing && this.showHeader == that.showHeader
                && this.showFooter == that.showFooter && this.density == that.density && this.paddingStart == that.paddingStart && this.paddingEnd == that.paddingEnd
                && this.isCompact == that.isCompact && this.isVisible == that.isVisible && this.style.equals(that.style);
    }

    @Override
    public final int hashCode() {
        int columns = this.columns;
        int rows = this.rows;
        int spacing = this.spacing;
        boolean showHeader = this.showHeader;
        boolean showFooter = this.showFooter;
        int density = this.density;
        Integer paddingStart = this.paddingStart;
        Integer paddingEnd = this.paddingEnd;
        Boolean isVisible = this.isVisible;
        Boolean isCompact = this.isCompact;
        // Objects.hash boxes each field and accepts a null style. The argument order differs from
        // equals, which does not matter because the same fields feed both.
        return Objects.hash(columns, rows, spacing, showHeader, showFooter, density, this.style, paddingStart, paddingEnd, isVisible, isCompact);
    }
}
