/*
 * Reads the theme settings and app colours from composition locals and picks the area's theme. A
 * colour background becomes the background modifier; otherwise the app background is used.
 */
package unnamed;

/**
 * Page modifiers that follow the user's theme: styled fills the area behind a page with the theme
 * background of its place (DragEvent: Global, Home for the shelf, List for list pages). The shelf
 * reads the shelf theme and list pages the page theme, each deferring to the global theme when it
 * follows it; a colour background fills with that colour, and anything else (an image, or no
 * theme settings) with the app colours' background.
 */
public final class ComponentModifiers {
    private ComponentModifiers() {
    }

    public static Modifier2 styled(Modifier2 modifier, DragEvent area, Composer composer) {
        ThemeSettings settings = (ThemeSettings) composer.consume(ThemeLocals.settings);
        AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
        // The fallback colour is read first. It is kept whenever the settings, the theme or a
        // usable colour background is missing.
        long color = colors.background();
        if (settings != null) {
            ThemeSettings.AreaTheme theme;
            switch (area) {
                case Home:
                    theme = settings.shelfTheme;
                    break;
                case List:
                    theme = settings.pageTheme;
                    break;
                // Global, and any other area, use the global theme.
                default:
                    theme = settings.globalTheme;
                    break;
            }
            // followGlobal swaps in the global theme once; the global theme's own flag is not
            // checked again.
            if (theme != null && theme.followGlobal) {
                theme = settings.globalTheme;
            }
            ThemeSettings.ThemeBackground background = theme != null ? theme.background : null;
            // An image background, or one with no value, keeps the fallback colour. Any other type
            // is parsed as a colour string.
            if (background != null && background.value != null && !"image".equals(background.type)) {
                color = ThemeLocals.parseColor(background.value);
            }
        }
        return Modifiers.background(modifier, color, null);
    }
}
