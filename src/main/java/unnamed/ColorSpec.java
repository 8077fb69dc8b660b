/*
 * Holds a theme's list-page colours as an immutable value, storing each colour again under every
 * alias name, so readers using different names see the same string. The full constructor fills all
 * the aliases. The short constructor supplies defaults and delegates to it. copy takes each of the
 * eleven primary fields from an existing spec or from an argument by mask bit, and copyWith is the
 * same call. equals and hashCode look only at those eleven primaries, which decide every alias.
 */
package unnamed;

/**
 * A theme's list-page colours (a theme file's "list" object): whether the background follows the
 * global one, the background, section title, title, subtitle, accessory (arrow), cell background,
 * separator and border colours, the border width and whether effects (shadows) are reduced.
 * The other field names are the same values as some readers name them. The (background, six
 * colours, mask) constructor and copy/copyWith follow Kotlin's defaults: a mask bit per field in
 * the order above takes the default (or the original) value.
 */
public final class ColorSpec {
    /**
     * followsBase always equals followsGlobalBackground, since both are assigned from one
     * argument.
     */
    public final boolean followsGlobalBackground, followsBase;
    public final ColorSwatch background, swatch, custom;
    public final String sectionTitleColor, titleColor, subtitleColor, accessoryColor, cellBackgroundColor,
            separatorColor, borderColor;
    /**
     * Each alias is assigned from the same constructor argument as its primary field, so it never
     * differs from it.
     */
    public final String title, titleText, text, itemText, subtitle, secondaryText, hint, hintText, arrowColor,
            surface, divider, secondary, accent;
    /** The same colours under the chapter-rule pages' names (text: title, hint: subtitle, primary text:
     * section title, accent: accessory, surface: cell background, outline: separator). */
    public final String textHex, hintHex, primaryTextHex, accentHex, surfaceHex, outlineHex;
    public final float borderWidth;
    /**
     * flatStyle and isDark both repeat reduceEffects; neither has a value of its own.
     */
    public final boolean reduceEffects, flatStyle, isDark;

    public ColorSpec(boolean followsGlobalBackground, ColorSwatch background, String sectionTitleColor,
            String titleColor, String subtitleColor, String accessoryColor, String cellBackgroundColor,
            String separatorColor, String borderColor, float borderWidth, boolean reduceEffects) {
        // In a chained assignment the argument lands in the rightmost field first and the same
        // reference flows left, so every alias holds the identical reference.
        this.followsGlobalBackground = followsBase = followsGlobalBackground;
        this.background = swatch = custom = background;
        this.sectionTitleColor = primaryTextHex = sectionTitleColor;
        this.titleColor = title = titleText = text = itemText = textHex = titleColor;
        this.subtitleColor = subtitle = secondaryText = hint = hintText = secondary = hintHex = subtitleColor;
        this.accessoryColor = arrowColor = accent = accentHex = accessoryColor;
        this.cellBackgroundColor = surface = surfaceHex = cellBackgroundColor;
        this.separatorColor = divider = outlineHex = separatorColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.reduceEffects = flatStyle = isDark = reduceEffects;
    }

    /** The list colours with defaults: follows the global background, black 1 dp border, full effects. */
    public ColorSpec(ColorSwatch background, String sectionTitleColor, String titleColor, String subtitleColor,
            String accessoryColor, String cellBackgroundColor, String separatorColor, int mask) {
        // Only bits 512 and 1024 of mask are read. Bit 512 makes the border width 0 instead of 1.
        // A clear bit 1024 makes reduceEffects true and a set one false. Example: mask 0 gives
        // width 1 with reduceEffects true; mask 1536 gives width 0 with reduceEffects false.
        // followsGlobalBackground is always true, borderColor is always "#000000", and the seven
        // colour arguments pass through whatever the mask holds.
        this(true, background, sectionTitleColor, titleColor, subtitleColor, accessoryColor, cellBackgroundColor,
                separatorColor, "#000000", (mask & 512) != 0 ? 0f : 1f, (mask & 1024) == 0);
    }

    public static ColorSpec copy(ColorSpec b, boolean follows, ColorSwatch background, String sectionTitleColor,
            String titleColor, String subtitleColor, String accessoryColor, String cellBackgroundColor,
            String separatorColor, String borderColor, float borderWidth, boolean reduceEffects, int mask) {
        // Bit n keeps field n of b, in the full constructor's order: 1 follows, 2 background, 4
        // section title, and so on up to 512 border width and 1024 reduceEffects. Example: mask
        // 2047 returns a spec equal to b; mask 8 alone takes every argument but keeps b's
        // titleColor. b is read only for set bits, and the aliases are rebuilt by the constructor,
        // so they follow the chosen primaries.
        return new ColorSpec((mask & 1) != 0 ? b.followsGlobalBackground : follows,
                (mask & 2) != 0 ? b.background : background,
                (mask & 4) != 0 ? b.sectionTitleColor : sectionTitleColor,
                (mask & 8) != 0 ? b.titleColor : titleColor,
                (mask & 16) != 0 ? b.subtitleColor : subtitleColor,
                (mask & 32) != 0 ? b.accessoryColor : accessoryColor,
                (mask & 64) != 0 ? b.cellBackgroundColor : cellBackgroundColor,
                (mask & 128) != 0 ? b.separatorColor : separatorColor,
                (mask & 256) != 0 ? b.borderColor : borderColor,
                (mask & 512) != 0 ? b.borderWidth : borderWidth,
                (mask & 1024) != 0 ? b.reduceEffects : reduceEffects);
    }

    public static ColorSpec copyWith(ColorSpec b, boolean follows, ColorSwatch background, String sectionTitleColor,
            String titleColor, String subtitleColor, String accessoryColor, String cellBackgroundColor,
            String separatorColor, String borderColor, float borderWidth, boolean reduceEffects, int mask) {
        return copy(b, follows, background, sectionTitleColor, titleColor, subtitleColor, accessoryColor,
                cellBackgroundColor, separatorColor, borderColor, borderWidth, reduceEffects, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorSpec)) return false;
        ColorSpec s = (ColorSpec) o;
        // The aliases are left out of the comparison because they always match their primaries.
        return followsGlobalBackground == s.followsGlobalBackground && EqualityUtils.areEqual(background, s.background)
                && EqualityUtils.areEqual(sectionTitleColor, s.sectionTitleColor)
                && EqualityUtils.areEqual(titleColor, s.titleColor) && EqualityUtils.areEqual(subtitleColor, s.subtitleColor)
                && EqualityUtils.areEqual(accessoryColor, s.accessoryColor)
                && EqualityUtils.areEqual(cellBackgroundColor, s.cellBackgroundColor)
                && EqualityUtils.areEqual(separatorColor, s.separatorColor)
                && EqualityUtils.areEqual(borderColor, s.borderColor) && borderWidth == s.borderWidth
                && reduceEffects == s.reduceEffects;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the eleven primary values, borderWidth as a Float, and folds them in
        // field order.
        return java.util.Objects.hash(followsGlobalBackground, background, sectionTitleColor, titleColor, subtitleColor,
                accessoryColor, cellBackgroundColor, separatorColor, borderColor, borderWidth, reduceEffects);
    }
}
