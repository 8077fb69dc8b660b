/*
 * Bundles the background choices and the three area themes into immutable objects. Every field is
 * final and set only by its constructor, so any change means building a new ThemeSettings rather
 * than modifying one. AreaTheme pairs a ThemeBackground with its two flags, and ThemeBackground is
 * a type string and a value string meant to be read together.
 */
package unnamed;

/**
 * The theme settings that the app provides to its screens (ThemeLocals.settings): the background
 * chosen for the current area (selection) and the default one it may follow (defaults), and the
 * global, shelf and page themes. A shelf or page theme may follow the global theme's background;
 * an immersive page theme draws the system bars over its background.
 */
public class ThemeSettings {
    public final BackgroundChoice selection;
    public final BackgroundChoice defaults;
    public final AreaTheme globalTheme;
    public final AreaTheme shelfTheme;
    public final AreaTheme pageTheme;

    public ThemeSettings(BackgroundChoice selection, BackgroundChoice defaults, AreaTheme globalTheme, AreaTheme shelfTheme,
            AreaTheme pageTheme) {
        this.selection = selection;
        this.defaults = defaults;
        this.globalTheme = globalTheme;
        this.shelfTheme = shelfTheme;
        this.pageTheme = pageTheme;
    }

    /** The theme of one area: its background and whether it follows the global one. */
    public static final class AreaTheme {
        public final boolean followGlobal;
        public final boolean immersive;
        public final ThemeBackground background;

        public AreaTheme(boolean followGlobal, boolean immersive, ThemeBackground background) {
            this.followGlobal = followGlobal;
            this.immersive = immersive;
            this.background = background;
        }
    }

    /** A theme background: its type ("color" or "image") and value (a color hex or image path). */
    public static final class ThemeBackground {
        /**
         * Decides how value is to be read, as a colour hex for "color" or an image path for
         * "image"; this class checks neither string.
         */
        public final String type;
        public final String value;

        public ThemeBackground(String type, String value) {
            this.type = type;
            this.value = value;
        }
    }
}
