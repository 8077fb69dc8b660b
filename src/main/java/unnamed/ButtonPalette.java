/*
 * An immutable value of four colour longs with value equality: equals and hashCode both use all
 * four fields, so two palettes built from the same longs compare equal and hash alike.
 */
package unnamed;

/**
 * The colours of a filled button (Material's ButtonColors): container and content colours while
 * enabled and while disabled; containerColor/contentColor pick by the enabled state.
 */
public final class ButtonPalette {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonPalette(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * Picks one stored colour or the other with no blending; enabled false always gives the
     * disabled colour.
     */
    public long containerColor(boolean enabled) {
        return enabled ? containerColor : disabledContainerColor;
    }

    public long contentColor(boolean enabled) {
        return enabled ? contentColor : disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, and the class is final, so no subclass can make equality
        // one-sided.
        if (!(other instanceof ButtonPalette)) {
            return false;
        }
        ButtonPalette palette = (ButtonPalette) other;
        return containerColor == palette.containerColor && contentColor == palette.contentColor
                && disabledContainerColor == palette.disabledContainerColor
                && disabledContentColor == palette.disabledContentColor;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the four Long.hashCode values. All four at 0 gives 0; only
        // containerColor at 1 gives ((1·31+0)·31+0)·31+0 = 29791.
        return ((Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor)) * 31
                + Long.hashCode(disabledContainerColor)) * 31 + Long.hashCode(disabledContentColor);
    }
}
