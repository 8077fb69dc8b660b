/*
 * Builds a SwitchColors from five arguments, swapping each one whose mask bit is set for a fixed
 * default.
 */
package unnamed;

/**
 * SwitchDefaults.colors: the colours given, each left to its default when its bit of mask (the
 * compiled default mask, bit i for argument i) is set: unchecked thumb white, unchecked track
 * black at 38 %, disabled thumb light grey; the checked ones default to the theme accent grey.
 */
public final class SwitchColorsFactory {
    private SwitchColorsFactory() {
    }

    public static SwitchColors colors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
                                      long disabledThumb, Composer composer, int mask) {
        long accent = ColorLong.fromInt(0xFF8E8E93);
        return new SwitchColors(
                (mask & 1) != 0 ? accent : checkedThumb,
                (mask & 2) != 0 ? ColorLong.withAlpha(0.54f, (mask & 1) != 0 ? accent : checkedThumb) : checkedTrack,
                (mask & 4) != 0 ? ColorLong.WHITE : uncheckedThumb,
                (mask & 8) != 0 ? ColorLong.withAlpha(0.38f, ColorLong.BLACK) : uncheckedTrack,
                (mask & 0x10) != 0 || disabledThumb == 0L ? ColorLong.fromInt(0xFFBDBDBD) : disabledThumb);
    }
}
