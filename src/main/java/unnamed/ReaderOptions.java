/*
 * Holds one immutable snapshot of the shelf settings. The constructor stores its 22 arguments,
 * then derives the alias fields from them, two of them inverted. Changes go through copy or
 * copyWithTarget, which build a new snapshot from a bitmask that picks, field by field, the old
 * value or the given one. copyWithTarget first maps its ImportTarget onto ImportGroup by constant
 * name. Every field is final, so no setting is changed in place.
 */
package unnamed;

/**
 * The shelf settings (SharedPreferences "reader_zen_shelf_settings", read by ShelfSettings): import
 * rules, grouping, reading-stats threshold, grid look and cache clearing. The same settings value
 * ShelfSettings builds as LayoutSpec. Callers read several values under their own names; those
 * are kept as aliases: keepFolders, defaultCover, showTitle, groupTarget, groupFolderId/folderId,
 * useCurrentDate (new files sort first), stripAnyExtension (not keepFullName), rejectDuplicates
 * (not repeatFile), syncEnabled (keep the read-over status), finishOnEnd (clear the book's cache
 * once finished) and timing (the stats threshold).
 */
public class ReaderOptions {
    /**
     * rejectDuplicates always holds the negation of this value.
     */
    public final boolean repeatFile;
    public final boolean newFileTop;
    public final ImportGroup importGroup;
    /**
     * Copied unchanged into groupFolderId and folderId, so all three always refer to the same
     * string, null included.
     */
    public final String importGroupFolderId;
    public final boolean keepZipFolders;
    /**
     * stripAnyExtension always holds the negation of this value.
     */
    public final boolean keepFullName;
    public final boolean quicklyOpenLastFile;
    public final boolean shelfReaderThemeLink;
    public final ReadStatsThreshold readStatsThreshold;
    public final boolean hideReadOverOnShelf;
    public final boolean keepReadStatus;
    public final boolean showCategoryFolders;
    public final boolean bindCategorySort;
    public final String groupSortLabel;
    public final String defaultCoverLabel;
    public final CoverTitleMode coverTitleMode;
    public final CoverStyle coverStyle;
    public final boolean showTitleBelow;
    /**
     * Stored as given, with no range applied here.
     */
    public final int gridCount;
    public final ListSubtitleMode subtitleMode;
    public final MinimalFontMode fontMode;
    public final boolean autoClearCache;
    /** The cover title mode and the default cover (a path or a bundled cover's label) under the names BookUiKt reads. */
    public final ShowMode showMode;
    public final String fontFamily;
    public final boolean keepFolders;
    public final String defaultCover;
    public final boolean showTitle;
    public final ImportGroup groupTarget;
    public final String groupFolderId;
    public final String folderId;
    public final boolean useCurrentDate;
    public final boolean stripAnyExtension;
    public final boolean rejectDuplicates;
    public final boolean syncEnabled;
    public final boolean finishOnEnd;
    public final ReadStatsThreshold timing;
    public final TitleStyle titleStyle = TitleStyle.Normal; // list-row title size; no setting stores another

    public ReaderOptions(boolean repeatFile, boolean newFileTop, ImportGroup importGroup, String importGroupFolderId, boolean keepZipFolders, boolean keepFullName, boolean quicklyOpenLastFile, boolean shelfReaderThemeLink, ReadStatsThreshold readStatsThreshold, boolean hideReadOverOnShelf, boolean keepReadStatus, boolean showCategoryFolders, boolean bindCategorySort, String groupSortLabel, String defaultCoverLabel, CoverTitleMode coverTitleMode, CoverStyle coverStyle, boolean showTitleBelow, int gridCount, ListSubtitleMode subtitleMode, MinimalFontMode fontMode, boolean autoClearCache) {
        this.repeatFile = repeatFile;
        this.newFileTop = newFileTop;
        this.importGroup = importGroup;
        this.importGroupFolderId = importGroupFolderId;
        this.keepZipFolders = keepZipFolders;
        this.keepFullName = keepFullName;
        this.quicklyOpenLastFile = quicklyOpenLastFile;
        this.shelfReaderThemeLink = shelfReaderThemeLink;
        this.readStatsThreshold = readStatsThreshold;
        this.hideReadOverOnShelf = hideReadOverOnShelf;
        this.keepReadStatus = keepReadStatus;
        this.showCategoryFolders = showCategoryFolders;
        this.bindCategorySort = bindCategorySort;
        this.groupSortLabel = groupSortLabel;
        this.defaultCoverLabel = defaultCoverLabel;
        this.coverTitleMode = coverTitleMode;
        this.coverStyle = coverStyle;
        this.showTitleBelow = showTitleBelow;
        this.gridCount = gridCount;
        this.subtitleMode = subtitleMode;
        this.fontMode = fontMode;
        this.autoClearCache = autoClearCache;
        // The aliases are assigned from the constructor's own arguments after their sources, so
        // each always equals its source. copy always goes through this constructor, so changing a
        // source in a copy changes its aliases too.
        this.keepFolders = keepZipFolders;
        this.defaultCover = defaultCoverLabel;
        this.showTitle = showTitleBelow;
        this.groupTarget = importGroup;
        this.groupFolderId = importGroupFolderId;
        this.folderId = importGroupFolderId;
        this.useCurrentDate = newFileTop;
        // These are the only inverted aliases: keepFullName true gives stripAnyExtension false,
        // and repeatFile false gives rejectDuplicates true.
        this.stripAnyExtension = !keepFullName;
        this.rejectDuplicates = !repeatFile;
        this.syncEnabled = keepReadStatus;
        this.finishOnEnd = autoClearCache;
        this.timing = readStatsThreshold;
        // Maps by position, not by name: it takes ShowMode's constant at coverTitleMode's ordinal,
        // so both enums must keep their constants in the same order. An ordinal past ShowMode's
        // last constant throws ArrayIndexOutOfBoundsException, and a null coverTitleMode throws
        // NullPointerException.
        this.showMode = ShowMode.values()[coverTitleMode.ordinal()];
        // fontFamily, like defaultCover, is the default cover label itself, so these three fields
        // always hold the same string.
        this.fontFamily = defaultCoverLabel;
    }

    /**
     * Data-class copy: bit i of mask set keeps field i (in constructor order) of options. The
     * group sort label (bit 13) is not among the arguments and is always kept.
     */
    public static ReaderOptions copy(ReaderOptions options, boolean repeatFile, boolean newFileTop, ImportGroup importGroup, String importGroupFolderId, boolean keepZipFolders, boolean keepFullName, boolean quicklyOpenLastFile, boolean shelfReaderThemeLink, ReadStatsThreshold readStatsThreshold, boolean hideReadOverOnShelf, boolean keepReadStatus, boolean showCategoryFolders, boolean bindCategorySort, String defaultCoverLabel, CoverTitleMode coverTitleMode, CoverStyle coverStyle, boolean showTitleBelow, int gridCount, ListSubtitleMode subtitleMode, MinimalFontMode fontMode, boolean autoClearCache, int mask) {
        // Bit values run 1, 2, 4 and so on up to 2097152 for autoClearCache, skipping 8192 because
        // groupSortLabel has no argument. Example: mask 2097151 (bits 0 to 20) keeps every old
        // value except autoClearCache, which takes the argument; mask 0 takes every argument. An
        // argument whose bit is set is ignored but must still be passed.
        return new ReaderOptions(
                (mask & 1) != 0 ? options.repeatFile : repeatFile,
                (mask & 2) != 0 ? options.newFileTop : newFileTop,
                (mask & 4) != 0 ? options.importGroup : importGroup,
                (mask & 8) != 0 ? options.importGroupFolderId : importGroupFolderId,
                (mask & 16) != 0 ? options.keepZipFolders : keepZipFolders,
                (mask & 32) != 0 ? options.keepFullName : keepFullName,
                (mask & 64) != 0 ? options.quicklyOpenLastFile : quicklyOpenLastFile,
                (mask & 128) != 0 ? options.shelfReaderThemeLink : shelfReaderThemeLink,
                (mask & 256) != 0 ? options.readStatsThreshold : readStatsThreshold,
                (mask & 512) != 0 ? options.hideReadOverOnShelf : hideReadOverOnShelf,
                (mask & 1024) != 0 ? options.keepReadStatus : keepReadStatus,
                (mask & 2048) != 0 ? options.showCategoryFolders : showCategoryFolders,
                (mask & 4096) != 0 ? options.bindCategorySort : bindCategorySort,
                options.groupSortLabel,
                (mask & 16384) != 0 ? options.defaultCoverLabel : defaultCoverLabel,
                (mask & 32768) != 0 ? options.coverTitleMode : coverTitleMode,
                (mask & 65536) != 0 ? options.coverStyle : coverStyle,
                (mask & 131072) != 0 ? options.showTitleBelow : showTitleBelow,
                (mask & 262144) != 0 ? options.gridCount : gridCount,
                (mask & 524288) != 0 ? options.subtitleMode : subtitleMode,
                (mask & 1048576) != 0 ? options.fontMode : fontMode,
                (mask & 2097152) != 0 ? options.autoClearCache : autoClearCache);
    }

    /**
     * copy under its compact name, with the import target given as an ImportTarget (the same
     * choice as ImportGroup, matched by constant name).
     */
    public static ReaderOptions copyWithTarget(ReaderOptions options, boolean repeatFile, boolean newFileTop, ImportTarget importTarget, String importGroupFolderId, boolean keepZipFolders, boolean keepFullName, boolean quicklyOpenLastFile, boolean shelfReaderThemeLink, ReadStatsThreshold readStatsThreshold, boolean hideReadOverOnShelf, boolean keepReadStatus, boolean showCategoryFolders, boolean bindCategorySort, String defaultCoverLabel, CoverTitleMode coverTitleMode, CoverStyle coverStyle, boolean showTitleBelow, int gridCount, ListSubtitleMode subtitleMode, MinimalFontMode fontMode, boolean autoClearCache, int mask) {
        // Converts by constant name before copy runs. ImportGroup.valueOf throws
        // IllegalArgumentException when no ImportGroup constant has the target's name, even if
        // mask bit 4 would have kept the old group. A null target becomes a null group, which
        // stands only when that bit is clear.
        ImportGroup importGroup = importTarget == null ? null : ImportGroup.valueOf(importTarget.name());
        // Passes the same mask through, so its bits mean exactly what they mean in copy.
        return copy(options, repeatFile, newFileTop, importGroup, importGroupFolderId, keepZipFolders, keepFullName, quicklyOpenLastFile, shelfReaderThemeLink, readStatsThreshold, hideReadOverOnShelf, keepReadStatus, showCategoryFolders, bindCategorySort, defaultCoverLabel, coverTitleMode, coverStyle, showTitleBelow, gridCount, subtitleMode, fontMode, autoClearCache, mask);
    }
}
