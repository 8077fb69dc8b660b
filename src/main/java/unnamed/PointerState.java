/*
 * Holds four packed colors, two aliases copied from them at construction, and two mutable flags.
 * Equality and hashing cover the four colors and both flags.
 */
package unnamed;

/**
 * Two things share this name in the callers. As the reader's theme colors (ReaderConfig
 * .getThemeColors) it holds the page background, the menu color, the text color and the tint, as
 * packed colors. As a pointer state (made empty) it records whether the pointer was pressed and
 * then released while a gesture was handed down the controllers.
 */
public final class PointerState extends PointerEvent {
    public final long backgroundColor;
    public final long menuColor;
    public final long textColor;
    public final long tintColor;
    /** The text color under the name the reader panels read their content color by (resolved against the current content color when unspecified). */
    public final long colorToken;
    /** The menu color under the name the layout tray (PointerBoxContent) reads its panel color by. */
    public final long color;
    public boolean pressed;
    public boolean released;

    public PointerState(long backgroundColor, long menuColor, long textColor, long tintColor) {
        this.backgroundColor = backgroundColor;
        this.menuColor = menuColor;
        this.textColor = textColor;
        this.tintColor = tintColor;
        // colorToken and color are copied once here, so they always equal textColor and menuColor.
        // That is why equals and hashCode can leave them out without losing anything.
        this.colorToken = textColor;
        this.color = menuColor;
    }

    /** A pointer state with no colors (all unspecified), neither pressed nor released. */
    public PointerState() {
        // The no-argument form gives four UNSPECIFIED colors and leaves pressed and released at
        // their Java default, false.
        this(Color3.UNSPECIFIED, Color3.UNSPECIFIED, Color3.UNSPECIFIED, Color3.UNSPECIFIED);
    }

    public final long getTextColor() {
        return this.textColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerState)) {
            return false;
        }
        PointerState o = (PointerState) other;
        return backgroundColor == o.backgroundColor && menuColor == o.menuColor && textColor == o.textColor
                && tintColor == o.tintColor && pressed == o.pressed && released == o.released;
    }

    @Override
    public int hashCode() {
        // Chains the six fields with multiply-by-31 steps, in the same fields equals compares, so
        // equal states hash alike. pressed and released take part, so flipping either after a
        // state is stored as a key changes its hash.
        int h = ((Long.hashCode(backgroundColor) * 31 + Long.hashCode(menuColor)) * 31 + Long.hashCode(textColor)) * 31;
        return ((h + Long.hashCode(tintColor)) * 31 + Boolean.hashCode(pressed)) * 31 + Boolean.hashCode(released);
    }
}
