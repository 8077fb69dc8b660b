/*
 * Holds two static colour constants, one as an ARGB int and one packed as a colour long.
 */
package unnamed;

/**
 * Colour constants: DEFAULT, the ARGB int that a colour setting holds until the user picks one
 * (opaque black), and LABEL_COLOR, the packed grey of labels.
 */
public final class ColorConstants {
    public static final int DEFAULT = 0xFF000000;
    public static final long LABEL_COLOR = ColorValue2.labelColor;

    private ColorConstants() {
    }
}
