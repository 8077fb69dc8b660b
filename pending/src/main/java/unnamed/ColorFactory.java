package unnamed;

/**
 * Another name for ColorUtils.fromArgb: packs an unsigned 32-bit ARGB value into a color long.
 */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return ColorUtils.fromArgb(argb);
    }
}
