/*
 * Shelf settings built by converting the grid title type and cover style enums into the modes
 * ReaderOptions stores. The public constructor maps those two enums and passes everything else
 * straight through. LayoutSpec(int) fills every preference with its default through that
 * constructor. The package-private constructor re-wraps an existing ReaderOptions field by field
 * without mapping again, and copy uses it so that a copy stays a LayoutSpec.
 */
package unnamed;

/**
 * The shelf settings under the name ShelfSettings.readOptions and several screens give them: the
 * same value as ReaderOptions (it extends it, so a LayoutSpec goes wherever ReaderOptions is
 * taken). The stored grid title type and cover style are read through their own enums
 * (GridTitleType, GridCoverStyle) and mapped to CoverTitleMode / CoverStyle. LayoutSpec(0) is the
 * value with every preference at its default (the defaults ShelfSettings.readOptions falls back
 * to). secondaryColor is the grey of secondary text lines (0xFF999999).
 */
public class LayoutSpec extends ReaderOptions {
    /**
     * The ARGB value sits in the high 32 bits and the low 32 bits are zero.
     */
    public static final long secondaryColor = 0xFF999999L << 32;

    public LayoutSpec(boolean repeatFile, boolean newFileTop, ImportGroup importGroup, String importGroupFolderId, boolean keepZipFolders, boolean keepFullName, boolean quicklyOpenLastFile, boolean shelfReaderThemeLink, ReadStatsThreshold readStatsThreshold, boolean hideReadOverOnShelf, boolean keepReadStatus, boolean showCategoryFolders, boolean bindCategorySort, String groupSortLabel, String defaultCoverLabel, GridTitleType titleType, GridCoverStyle coverStyle, boolean showTitleBelow, int gridCount, ListSubtitleMode subtitleMode, MinimalFontMode fontMode, boolean autoClearCache) {
        // Only titleType and coverStyle are converted, through titleMode and coverStyle; every
        // other argument reaches ReaderOptions in the same order.
        super(repeatFile, newFileTop, importGroup, importGroupFolderId, keepZipFolders, keepFullName, quicklyOpenLastFile, shelfReaderThemeLink, readStatsThreshold, hideReadOverOnShelf, keepReadStatus, showCategoryFolders, bindCategorySort, groupSortLabel, defaultCoverLabel, titleMode(titleType), coverStyle(coverStyle), showTitleBelow, gridCount, subtitleMode, fontMode, autoClearCache);
    }

    LayoutSpec(ReaderOptions options) {
        // Takes the options' already converted coverTitleMode and coverStyle as stored, so no enum
        // mapping runs a second time.
        super(options.repeatFile, options.newFileTop, options.importGroup, options.importGroupFolderId, options.keepZipFolders, options.keepFullName, options.quicklyOpenLastFile, options.shelfReaderThemeLink, options.readStatsThreshold, options.hideReadOverOnShelf, options.keepReadStatus, options.showCategoryFolders, options.bindCategorySort, options.groupSortLabel, options.defaultCoverLabel, options.coverTitleMode, options.coverStyle, options.showTitleBelow, options.gridCount, options.subtitleMode, options.fontMode, options.autoClearCache);
    }

    /** The defaults of every shelf preference (the marker argument is unused). */
    public LayoutSpec(int defaults) {
        // With these arguments, GridTitleType.ShowAll becomes CoverTitleMode.ShowAll and
        // GridCoverStyle.Normal becomes CoverStyle.Stamp. The default grid shows 3 columns and the
        // subtitle shows the author.
        this(false, true, ImportGroup.FollowCurrent, "", false, false, false, false, ReadStatsThreshold.ThirtySeconds, false, false, true, false, "\u9ed8\u8ba4\u6392\u5e8f", "cover_1", GridTitleType.ShowAll, GridCoverStyle.Normal, true, 3, ListSubtitleMode.Author, MinimalFontMode.Default, false);
    }

    static CoverTitleMode titleMode(GridTitleType type) {
        // Only Hidden hides titles. Every other value, null included, maps to ShowAll.
        return type == GridTitleType.Hidden ? CoverTitleMode.HideAll : CoverTitleMode.ShowAll;
    }

    static CoverStyle coverStyle(GridCoverStyle style) {
        // Only Rounded maps to Rounded; Normal and any other value, null included, map to Stamp.
        return style == GridCoverStyle.Rounded ? CoverStyle.Rounded : CoverStyle.Stamp;
    }

    /** ReaderOptions.copy keeping the LayoutSpec type (bit i of mask keeps field i of spec). */
    public static LayoutSpec copy(LayoutSpec spec, boolean repeatFile, boolean newFileTop, ImportGroup importGroup, String importGroupFolderId, boolean keepZipFolders, boolean keepFullName, boolean quicklyOpenLastFile, boolean shelfReaderThemeLink, ReadStatsThreshold readStatsThreshold, boolean hideReadOverOnShelf, boolean keepReadStatus, boolean showCategoryFolders, boolean bindCategorySort, String defaultCoverLabel, CoverTitleMode coverTitleMode, CoverStyle coverStyle, boolean showTitleBelow, int gridCount, ListSubtitleMode subtitleMode, MinimalFontMode fontMode, boolean autoClearCache, int mask) {
        // ReaderOptions.copy builds the changed options, and the copy constructor wraps the result
        // so that callers holding a LayoutSpec get one back.
        return new LayoutSpec(ReaderOptions.copy(spec, repeatFile, newFileTop, importGroup, importGroupFolderId, keepZipFolders, keepFullName, quicklyOpenLastFile, shelfReaderThemeLink, readStatsThreshold, hideReadOverOnShelf, keepReadStatus, showCategoryFolders, bindCategorySort, defaultCoverLabel, coverTitleMode, coverStyle, showTitleBelow, gridCount, subtitleMode, fontMode, autoClearCache, mask));
    }

    public static LayoutSpec copy$default(LayoutSpec spec, boolean repeatFile, boolean newFileTop, ImportGroup importGroup, String importGroupFolderId, boolean keepZipFolders, boolean keepFullName, boolean quicklyOpenLastFile, boolean shelfReaderThemeLink, ReadStatsThreshold readStatsThreshold, boolean hideReadOverOnShelf, boolean keepReadStatus, boolean showCategoryFolders, boolean bindCategorySort, String defaultCoverLabel, CoverTitleMode coverTitleMode, CoverStyle coverStyle, boolean showTitleBelow, int gridCount, ListSubtitleMode subtitleMode, MinimalFontMode fontMode, boolean autoClearCache, int mask) {
        // Forwards every argument and the mask to copy unchanged.
        return copy(spec, repeatFile, newFileTop, importGroup, importGroupFolderId, keepZipFolders, keepFullName, quicklyOpenLastFile, shelfReaderThemeLink, readStatsThreshold, hideReadOverOnShelf, keepReadStatus, showCategoryFolders, bindCategorySort, defaultCoverLabel, coverTitleMode, coverStyle, showTitleBelow, gridCount, subtitleMode, fontMode, autoClearCache, mask);
    }
}
