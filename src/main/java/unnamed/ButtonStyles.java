/*
 * Supplies a fixed button padding and builds a ButtonPalette from four colors, where bits of
 * defaults replace three of the caller's colors with computed ones.
 */
package unnamed;

/**
 * Button defaults (Material's ButtonDefaults): the content padding (24 dp across, 8 dp down) and
 * colors(container, content, disabled container, disabled content): bits 2, 4 and 8 of defaults
 * leave the last three at white content, the container at 12% alpha and black content at 38%.
 */
public final class ButtonStyles {
    public static final Insets CONTENT_PADDING = Insets.of(24, 8, 24, 8);

    private ButtonStyles() {
    }

    public static ButtonPalette colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, ComposerBase composer, int defaults) {
        // Bit 2 set means contentColor is ignored. For example, defaults 6 (bits 2 and 4) gives
        // white content and the container at 12% alpha, and keeps the caller's disabled content
        // color.
        long content = (defaults & 2) != 0 ? ColorLong.WHITE : contentColor;
        long disabledContainer = (defaults & 4) != 0 ? ColorLong.withAlpha(0.12f, containerColor) : disabledContainerColor;
        long disabledContent = (defaults & 8) != 0 ? ColorLong.withAlpha(0.38f, ColorLong.BLACK) : disabledContentColor;
        return new ButtonPalette(containerColor, content, disabledContainer, disabledContent);
    }
}
