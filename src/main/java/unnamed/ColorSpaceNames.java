/*
 * Defines the named colour spaces as ColorSpaceSpec constants and resolves each one to the
 * platform's ColorSpace by matching its name string. Conversions, component bounds, luminance and
 * chromaticity all begin by looking up that platform space and then use ColorSpace.connect.
 * Nothing is cached, so every call repeats the lookup.
 */
package unnamed;

import android.graphics.ColorSpace;

/**
 * The named colour spaces (Compose's ColorSpaces), with Compose's ids; each is backed by the
 * framework's space of the same name, which does the conversions. OK_LAB uses CIE Lab where the
 * platform has no Oklab space.
 */
public final class ColorSpaceNames {
    /**
     * Model values: the high 32 bits hold 3, and the low bits tell RGB (0), XYZ (1) and Lab (2)
     * apart.
     */
    static final long RGB = 3L << 32, XYZ = 3L << 32 | 1, LAB = 3L << 32 | 2;
    public static final ColorSpaceSpec SRGB = new Named("SRGB", RGB, 0);
    public static final ColorSpaceSpec LINEAR_SRGB = new Named("LINEAR_SRGB", RGB, 1);
    public static final ColorSpaceSpec EXTENDED_SRGB = new Named("EXTENDED_SRGB", RGB, 2);
    public static final ColorSpaceSpec LINEAR_EXTENDED_SRGB = new Named("LINEAR_EXTENDED_SRGB", RGB, 3);
    public static final ColorSpaceSpec BT709 = new Named("BT709", RGB, 4);
    public static final ColorSpaceSpec BT2020 = new Named("BT2020", RGB, 5);
    public static final ColorSpaceSpec DCI_P3 = new Named("DCI_P3", RGB, 6);
    public static final ColorSpaceSpec DISPLAY_P3 = new Named("DISPLAY_P3", RGB, 7);
    public static final ColorSpaceSpec NTSC_1953 = new Named("NTSC_1953", RGB, 8);
    public static final ColorSpaceSpec SMPTE_C = new Named("SMPTE_C", RGB, 9);
    public static final ColorSpaceSpec ADOBE_RGB = new Named("ADOBE_RGB", RGB, 10);
    public static final ColorSpaceSpec PRO_PHOTO_RGB = new Named("PRO_PHOTO_RGB", RGB, 11);
    public static final ColorSpaceSpec ACES = new Named("ACES", RGB, 12);
    public static final ColorSpaceSpec ACESCG = new Named("ACESCG", RGB, 13);
    public static final ColorSpaceSpec CIE_XYZ = new Named("CIE_XYZ", XYZ, 14);
    public static final ColorSpaceSpec CIE_LAB = new Named("CIE_LAB", LAB, 15);
    public static final ColorSpaceSpec OK_LAB = new Named("OK_LAB", LAB, 17);
    public static final ColorSpaceSpec BT2020_HLG = new Named("BT2020_HLG", RGB, 18);
    public static final ColorSpaceSpec BT2020_PQ = new Named("BT2020_PQ", RGB, 19);

    private ColorSpaceNames() {
    }

    /** A named space that converts through the framework's ColorSpace of that name. */
    static final class Named extends ColorSpaceSpec {
        Named(String name, long model, int id) {
            super(name, model, id);
        }

        ColorSpace space() {
            // A linear search over the platform enum by name, repeated on every call.
            for (ColorSpace.Named n : ColorSpace.Named.values()) {
                if (n.name().equals(name)) return ColorSpace.get(n);
            }
            // Any name with no platform entry gets CIE Lab instead of an error. This covers OK_LAB
            // where values() has no such entry, and BT2020_HLG or BT2020_PQ on a platform without
            // them.
            return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }

        @Override
        public long convert(float r, float g, float b, float a, ColorSpace2 dest) {
            // A destination that is not one of these named spaces is replaced by SRGB, so dest is
            // then ignored and the result is an sRGB colour; the cast on the next line relies on
            // this.
            ColorSpace2 target = dest instanceof Named ? dest : SRGB;
            // transform returns the three converted components; alpha is carried over untouched
            // into the packed result.
            float[] v = ColorSpace.connect(space(), ((Named) target).space()).transform(r, g, b);
            return ColorLong.pack(v[0], v[1], v[2], a, target);
        }

        @Override
        public float getMaxComponent(int i) {
            // Bounds come straight from the platform space; for example, SRGB's components run
            // from 0 to 1.
            return space().getMaxValue(i);
        }

        @Override
        public float getMinComponent(int i) {
            return space().getMinValue(i);
        }

        float[] toXyz(float r, float g, float b) {
            return ColorSpace.connect(space(), ColorSpace.get(ColorSpace.Named.CIE_XYZ)).transform(r, g, b);
        }

        /** The relative luminance (CIE Y) of the colour. */
        @Override
        public float toLuminance(float r, float g, float b) {
            return toXyz(r, g, b)[1];
        }

        /** The CIE xy chromaticity of the colour, x in the high and y in the low 32 bits. */
        @Override
        public long toLong(float r, float g, float b) {
            float[] xyz = toXyz(r, g, b);
            float sum = xyz[0] + xyz[1] + xyz[2];
            // x = X/(X+Y+Z) and y = Y/(X+Y+Z). Black, where the sum is 0, gives (0, 0) instead of
            // a division by zero.
            float x = sum == 0f ? 0f : xyz[0] / sum, y = sum == 0f ? 0f : xyz[1] / sum;
            // y's bits are masked to the low 32 bits, so a negative y, sign-extended to a long,
            // cannot overwrite x in the high half.
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }
    }
}
