/*
 * Holds one theme mode as three parts and exposes each part under every alias its readers use; all
 * aliases of a part are the same reference. The constructor derives effects and text colours from
 * the list-page spec, so a copy that replaces the spec also replaces them. Equality and hashing
 * look only at the three parts.
 */
package unnamed;

/**
 * One colour mode of a theme: its global colours, home-page style and list-page colours. The
 * readers name the three parts in several ways (global/accent/accents/primary..., homeStyle/home/
 * secondary..., spec/colorSpec/list/tertiary...); each name is the same part. copy follows
 * Kotlin's defaults (mask bits 1, 2, 4 keep the original part). ThemeColors is the same thing
 * under ThemeJson's name and extends it.
 */
public class ColorPalette extends RoleSet {
    public final AccentColors global, accentColors, accents, backgroundColors, base, primary, scheme, accent;
    public final ThemeHomeStyle homeStyle, home, layoutColors, header, secondary;
    public final ColorSpec spec, colorSpec, list, colors, tertiary;
    /** The effects asked for: the list colours' reduce-effects switch also draws covers flat (no shadow). */
    public final ThemeEffects effects;
    /**
     * The palette's text colours (title, body, caption hex), as a theme card reads them: the list
     * page's title, subtitle and section-title colours.
     */
    public final TextColors text;

    public ColorPalette(AccentColors global, ThemeHomeStyle homeStyle, ColorSpec spec) {
        super(global);
        // Chained assignment points every alias at the one object passed in, so changing a part
        // means building a new palette.
        this.global = accentColors = accents = backgroundColors = base = primary = scheme = accent = global;
        this.homeStyle = home = layoutColors = header = secondary = homeStyle;
        this.spec = colorSpec = list = colors = tertiary = spec;
        // A missing spec means effects are not reduced.
        this.effects = new ThemeEffects(spec != null && spec.reduceEffects);
        // With no spec, all three text colours are null.
        this.text = spec == null ? new TextColors(null, null, null)
                : new TextColors(spec.titleColor, spec.subtitleColor, spec.sectionTitleColor);
    }

    /** A fixed palette marker (ColorSpaceDefaults.DEFAULT_PALETTE): a palette with no parts set. */
    public ColorPalette(int kind) {
        this(null, null, null);
    }

    public static ColorPalette copy(ColorPalette p, AccentColors global, ThemeHomeStyle homeStyle, ColorSpec spec,
            int mask) {
        // Each set mask bit keeps the original part instead of the argument; for example, mask 5
        // keeps p.global and p.spec and takes the given homeStyle.
        return new ColorPalette((mask & 1) != 0 ? p.global : global, (mask & 2) != 0 ? p.homeStyle : homeStyle,
                (mask & 4) != 0 ? p.spec : spec);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorPalette)) return false;
        ColorPalette p = (ColorPalette) o;
        return global.equals(p.global) && homeStyle.equals(p.homeStyle) && spec.equals(p.spec);
    }

    @Override
    public int hashCode() {
        // Combines the three part hashes with multiplier 31 over the same parts that equals
        // compares, so equal palettes hash alike.
        return (global.hashCode() * 31 + homeStyle.hashCode()) * 31 + spec.hashCode();
    }
}
