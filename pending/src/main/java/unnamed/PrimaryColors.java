package unnamed;

/**
 * The primary colours of a theme palette (ColorPalette.primary): the page background and the
 * accent colour (a hex string). AccentColors, the palette's global colours, is meant to extend it
 * (background is its page background, accent its theme colour); it is in src/, this in pending/.
 */
public abstract class PrimaryColors {
    public final ColorSwatch background;
    public final String accent;

    protected PrimaryColors(ColorSwatch background, String accent) {
        this.background = background;
        this.accent = accent;
    }
}
