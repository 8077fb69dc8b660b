/*
 * Immutable color set for the home shelf: a flag, a ColorSwatch background and nine color strings,
 * each of the flag, background and seven strings also kept under an alias name. copyWithDefaults
 * builds a modified copy in which each mask bit takes one value from a base style instead of the
 * argument, then null-checks the chosen values before constructing. equals, hashCode and toString
 * use only the eleven primary fields; the aliases always match them because the constructor fills
 * both from the same parameters.
 */
package unnamed;

public final class ThemeHomeStyle {
    /**
     * copyWithDefaults mask bit 1; copied into useBaseSurface.
     */
    public final boolean followsGlobalBackground;

    /**
     * Mask bit 2; the constructor rejects null, which hashCode depends on.
     */
    public final ColorSwatch background;

    /**
     * Mask bit 4; copied into cardBackground.
     */
    public final String searchBackgroundColor;

    /**
     * Mask bit 8; this one has no alias field.
     */
    public final String searchTextColor;

    /**
     * Mask bit 16; this one has no alias field.
     */
    public final String searchIconColor;

    /**
     * Mask bit 32; copied into three aliases: titleColor, coverTitleColor and colorHex.
     */
    public final String cellTitleColor;

    /**
     * Mask bit 64; copied into subtitleColor.
     */
    public final String cellSubtitleColor;

    /**
     * Mask bit 128; copied into dividerColor.
     */
    public final String cellSeparatorColor;

    /**
     * Mask bit 256; copied into coverBackground.
     */
    public final String coverBackgroundColor;

    /**
     * Mask bit 512; copied into badgeBackground.
     */
    public final String ratingBackgroundColor;

    /**
     * Mask bit 1024; copied into accentColor.
     */
    public final String ratingTextColor;

    public ThemeHomeStyle(boolean followsGlobalBackground, ColorSwatch background, String searchBackgroundColor, String searchTextColor, String searchIconColor, String cellTitleColor, String cellSubtitleColor, String cellSeparatorColor, String coverBackgroundColor, String ratingBackgroundColor, String ratingTextColor) {
        // Throws NullPointerException on a null background; the strings are not checked here, but
        // equals and hashCode call methods on each of them, so they need non-null values, which
        // copyWithDefaults checks.
        background.getClass();
        this.followsGlobalBackground = followsGlobalBackground;
        this.background = background;
        this.searchBackgroundColor = searchBackgroundColor;
        this.searchTextColor = searchTextColor;
        this.searchIconColor = searchIconColor;
        this.cellTitleColor = cellTitleColor;
        this.cellSubtitleColor = cellSubtitleColor;
        this.cellSeparatorColor = cellSeparatorColor;
        this.coverBackgroundColor = coverBackgroundColor;
        this.ratingBackgroundColor = ratingBackgroundColor;
        this.ratingTextColor = ratingTextColor;
        // The aliases are final and set from the same parameters, so each always equals its
        // primary field and cannot drift from it.
        this.useBaseSurface = followsGlobalBackground;
        this.surface = background;
        this.cardBackground = searchBackgroundColor;
        this.titleColor = cellTitleColor;
        this.coverTitleColor = cellTitleColor;
        this.colorHex = cellTitleColor;
        this.subtitleColor = cellSubtitleColor;
        this.dividerColor = cellSeparatorColor;
        this.coverBackground = coverBackgroundColor;
        this.badgeBackground = ratingBackgroundColor;
        this.accentColor = ratingTextColor;
    }

    /*
     * The names the shelf reads the style under; each is the field named after it.
     */
    /** followsGlobalBackground: the shelf uses the base palette's surface. */
    public final boolean useBaseSurface;
    /** background. */
    public final ColorSwatch surface;
    /** searchBackgroundColor: the search card at the top of the shelf. */
    public final String cardBackground;
    /** cellTitleColor, also the title drawn on a cover without image. */
    public final String titleColor;
    /**
     * Another copy of cellTitleColor.
     */
    public final String coverTitleColor;
    /** cellTitleColor under the name the chapter-rule pages read it by. */
    public final String colorHex;
    /** cellSubtitleColor. */
    public final String subtitleColor;
    /** cellSeparatorColor. */
    public final String dividerColor;
    /** coverBackgroundColor. */
    public final String coverBackground;
    /** ratingBackgroundColor: the rating badge. */
    public final String badgeBackground;
    /** ratingTextColor: the rating stars and text. */
    public final String accentColor;

    /** copyWithDefaults under the compiled callers' name (same arguments and mask). */
    public static ThemeHomeStyle copy(ThemeHomeStyle base, boolean followsGlobalBackground, ColorSwatch background, String searchBackgroundColor, String searchTextColor, String searchIconColor, String cellTitleColor, String cellSubtitleColor, String cellSeparatorColor, String coverBackgroundColor, String ratingBackgroundColor, String ratingTextColor, int mask) {
        return copyWithDefaults(base, followsGlobalBackground, background, searchBackgroundColor, searchTextColor, searchIconColor, cellTitleColor, cellSubtitleColor, cellSeparatorColor, coverBackgroundColor, ratingBackgroundColor, ratingTextColor, mask);
    }

    // Bits of mask select which values are taken from base instead of the arguments.
    public static ThemeHomeStyle copyWithDefaults(ThemeHomeStyle base, boolean followsGlobalBackground, ColorSwatch background, String searchBackgroundColor, String searchTextColor, String searchIconColor, String cellTitleColor, String cellSubtitleColor, String cellSeparatorColor, String coverBackgroundColor, String ratingBackgroundColor, String ratingTextColor, int mask) {
        boolean newFollowsGlobalBackground;
        ColorSwatch newBackground;
        String newSearchBackgroundColor;
        String newSearchTextColor;
        String newSearchIconColor;
        String newCellTitleColor;
        String newCellSubtitleColor;
        String newCellSeparatorColor;
        String newCoverBackgroundColor;
        String newRatingBackgroundColor;
        String newRatingTextColor;
        // Bits follow the constructor's parameter order, from 1 for followsGlobalBackground to
        // 1024 for ratingTextColor. For example mask 5 (1|4) takes followsGlobalBackground and
        // searchBackgroundColor from base and the other nine values from the arguments; mask 0
        // uses only the arguments, and 2047 reproduces every value of base.
        if ((mask & 1) != 0) {
            newFollowsGlobalBackground = base.followsGlobalBackground;
        } else {
            newFollowsGlobalBackground = followsGlobalBackground;
        }
        if ((mask & 2) != 0) {
            newBackground = base.background;
        } else {
            newBackground = background;
        }
        if ((mask & 4) != 0) {
            newSearchBackgroundColor = base.searchBackgroundColor;
        } else {
            newSearchBackgroundColor = searchBackgroundColor;
        }
        if ((mask & 8) != 0) {
            newSearchTextColor = base.searchTextColor;
        } else {
            newSearchTextColor = searchTextColor;
        }
        if ((mask & 16) != 0) {
            newSearchIconColor = base.searchIconColor;
        } else {
            newSearchIconColor = searchIconColor;
        }
        if ((mask & 32) != 0) {
            newCellTitleColor = base.cellTitleColor;
        } else {
            newCellTitleColor = cellTitleColor;
        }
        if ((mask & 64) != 0) {
            newCellSubtitleColor = base.cellSubtitleColor;
        } else {
            newCellSubtitleColor = cellSubtitleColor;
        }
        if ((mask & 128) != 0) {
            newCellSeparatorColor = base.cellSeparatorColor;
        } else {
            newCellSeparatorColor = cellSeparatorColor;
        }
        if ((mask & 256) != 0) {
            newCoverBackgroundColor = base.coverBackgroundColor;
        } else {
            newCoverBackgroundColor = coverBackgroundColor;
        }
        if ((mask & 512) != 0) {
            newRatingBackgroundColor = base.ratingBackgroundColor;
        } else {
            newRatingBackgroundColor = ratingBackgroundColor;
        }
        if ((mask & 1024) != 0) {
            newRatingTextColor = base.ratingTextColor;
        } else {
            newRatingTextColor = ratingTextColor;
        }
        // The null checks run after selection: base must be non-null even with mask 0, and the
        // chosen background and each chosen string must be non-null, or a NullPointerException is
        // thrown before anything is built.
        base.getClass();
        newBackground.getClass();
        newSearchBackgroundColor.getClass();
        newSearchTextColor.getClass();
        newSearchIconColor.getClass();
        newCellTitleColor.getClass();
        newCellSubtitleColor.getClass();
        newCellSeparatorColor.getClass();
        newCoverBackgroundColor.getClass();
        newRatingBackgroundColor.getClass();
        newRatingTextColor.getClass();
        return new ThemeHomeStyle(newFollowsGlobalBackground, newBackground, newSearchBackgroundColor, newSearchTextColor, newSearchIconColor, newCellTitleColor, newCellSubtitleColor, newCellSeparatorColor, newCoverBackgroundColor, newRatingBackgroundColor, newRatingTextColor);
    }

    /**
     * Compares the eleven primary fields, background with the null-tolerant areEqual and the
     * strings with plain equals; the aliases follow from these.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThemeHomeStyle) {
                ThemeHomeStyle themeHomeStyle = (ThemeHomeStyle) obj;
                if (this.followsGlobalBackground != themeHomeStyle.followsGlobalBackground || !EqualityUtils.areEqual(this.background, themeHomeStyle.background) || !this.searchBackgroundColor.equals(themeHomeStyle.searchBackgroundColor) || !this.searchTextColor.equals(themeHomeStyle.searchTextColor) || !this.searchIconColor.equals(themeHomeStyle.searchIconColor) || !this.cellTitleColor.equals(themeHomeStyle.cellTitleColor) || !this.cellSubtitleColor.equals(themeHomeStyle.cellSubtitleColor) || !this.cellSeparatorColor.equals(themeHomeStyle.cellSeparatorColor) || !this.coverBackgroundColor.equals(themeHomeStyle.coverBackgroundColor) || !this.ratingBackgroundColor.equals(themeHomeStyle.ratingBackgroundColor) || !this.ratingTextColor.equals(themeHomeStyle.ratingTextColor)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Boolean.hashCode (1231 for true, 1237 for false) times 31 plus the
        // background's hash, folds in each string with hashStep, and adds ratingTextColor's hash
        // last; equal styles hash alike because the same fields feed both equals and hashCode.
        return this.ratingTextColor.hashCode() + MiscHelpers.hashStep(this.ratingBackgroundColor, MiscHelpers.hashStep(this.coverBackgroundColor, MiscHelpers.hashStep(this.cellSeparatorColor, MiscHelpers.hashStep(this.cellSubtitleColor, MiscHelpers.hashStep(this.cellTitleColor, MiscHelpers.hashStep(this.searchIconColor, MiscHelpers.hashStep(this.searchTextColor, MiscHelpers.hashStep(this.searchBackgroundColor, ((Boolean.hashCode(this.followsGlobalBackground) * 31) + this.background.hashCode()) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Prints the eleven primary fields in constructor order; the aliases are left out.
        StringBuilder sb = new StringBuilder("ThemeHomeStyle(followsGlobalBackground=");
        sb.append(this.followsGlobalBackground);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", searchBackgroundColor=");
        FloatHashing.appendAll(sb, this.searchBackgroundColor, ", searchTextColor=", this.searchTextColor, ", searchIconColor=");
        FloatHashing.appendAll(sb, this.searchIconColor, ", cellTitleColor=", this.cellTitleColor, ", cellSubtitleColor=");
        FloatHashing.appendAll(sb, this.cellSubtitleColor, ", cellSeparatorColor=", this.cellSeparatorColor, ", coverBackgroundColor=");
        FloatHashing.appendAll(sb, this.coverBackgroundColor, ", ratingBackgroundColor=", this.ratingBackgroundColor, ", ratingTextColor=");
        return StringBuilderFloats.appendAndToString(sb, this.ratingTextColor, ")");
    }
}
