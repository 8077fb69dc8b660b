/*
 * Holds five packed colour longs and picks among them by enabled and checked state. The thumb has
 * its own disabled colour, while a disabled track fades its checked or unchecked colour instead.
 * Equality compares all five longs, and the hash is built from the same five.
 */
package unnamed;

/**
 * The colours of a switch (packed colour longs): thumb and track when checked and unchecked, and
 * the thumb when disabled.
 */
public final class SwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long disabledThumbColor;

    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor,
                        long uncheckedTrackColor, long disabledThumbColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.disabledThumbColor = disabledThumbColor;
    }

    public long thumbColor(boolean enabled, boolean checked) {
        // Disabled wins over checked: a disabled switch shows disabledThumbColor whether it is on
        // or off.
        return !enabled ? disabledThumbColor : checked ? checkedThumbColor : uncheckedThumbColor;
    }

    public long trackColor(boolean enabled, boolean checked) {
        long color = checked ? checkedTrackColor : uncheckedTrackColor;
        // A disabled track keeps its hue and scales its alpha by 0.38, so an opaque track with
        // alpha 1.0 ends at 0.38.
        return enabled ? color : ColorLong.withAlpha(ColorLong.alpha(color) * 0.38f, color);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SwitchColors)) {
            return false;
        }
        SwitchColors c = (SwitchColors) o;
        return c.checkedThumbColor == checkedThumbColor && c.checkedTrackColor == checkedTrackColor
                && c.uncheckedThumbColor == uncheckedThumbColor && c.uncheckedTrackColor == uncheckedTrackColor
                && c.disabledThumbColor == disabledThumbColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor,
                disabledThumbColor);
    }
}
