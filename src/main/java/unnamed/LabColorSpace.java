/*
 * Component ranges, packing and conversion all branch on mode. Mode 0 maps between Lab and XYZ
 * scaled by EffectShortcuts.D50_WHITE_POINT, using the CIE cut-over at 6/29.
 */
package unnamed;

// mode 0 is CIE Lab; any other mode passes components through clamped to [-2, 2]
public final class LabColorSpace extends ColorSpace2 {

    public final int mode;

    public LabColorSpace(long id, String name, int code, int mode) {
        super(name, id, code);
        this.mode = mode;
    }

    @Override
    public final float getMinComponent(int i) {
        switch (this.mode) {
            case 0:
                // Component 0 (L) is bounded below by 0, and components 1 and 2 (a and b) go down
                // to -128.
                return i == 0 ? 0.0f : -128.0f;
        }
        return -2.0f;
    }

    @Override
    public final float getMaxComponent(int i) {
        switch (this.mode) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
        }
        return 2.0f;
    }

    @Override
    public final long toLong(float f, float f2, float f3) {
        float f4;
        switch (this.mode) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                if (f2 > 128.0f) {
                    f2 = 128.0f;
                }
                // Inverts the Lab transfer: f5 is fy and f6 = fy + a/500 is fx. Each is cubed
                // above 6/29 (0.20689656), and below it is mapped linearly as 3(6/29)^2 times (t -
                // 4/29).
                float f5 = (f + 16.0f) / 116.0f;
                float f6 = f5 + (0.002f * f2);

                float invert = (f6 > 0.20689656f) ? f6 * f6 * f6 : (f6 - 0.13793103f) * 0.12841855f;
                float invert2 = (f5 > 0.20689656f) ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f;
                float[] reference = EffectShortcuts.D50_WHITE_POINT;
                // Example: L = 50 and a = 0 give f5 = f6 = 66/116 = 0.569, which cubes to 0.184. X
                // and Y are then 0.184 times the white point's first and second entries.
                float f7 = invert * reference[0];
                float f8 = invert2 * reference[1];
                long floatToRawIntBits = Float.floatToRawIntBits(f7);
                long floatToRawIntBits2 = Float.floatToRawIntBits(f8);
                // X's raw float bits fill the upper 32 bits and Y's the lower 32. Masking Y with
                // 0xFFFFFFFF stops its sign extension from overwriting X. The third component is
                // not read.
                return (floatToRawIntBits << 32) | (floatToRawIntBits2 & 4294967295L);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f4 = 2.0f;
                } else {
                    f4 = f2;
                }
                long floatToRawIntBits3 = Float.floatToRawIntBits(f);
                long floatToRawIntBits4 = Float.floatToRawIntBits(f4);
                return (floatToRawIntBits3 << 32) | (floatToRawIntBits4 & 4294967295L);
        }
    }

    @Override
    public final float toLuminance(float f, float f2, float f3) {
        float f4;
        switch (this.mode) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                if (f3 > 128.0f) {
                    f3 = 128.0f;
                }
                // Computes Z: fz = fy - b/200, inverted as in toLong and scaled by the third
                // white-point entry. L = 100 with b = 0 gives fz = 1, so the result is exactly
                // that entry.
                float f5 = ((f + 16.0f) / 116.0f) - (0.005f * f3);
                return EffectShortcuts.D50_WHITE_POINT[2] * ((f5 > 0.20689656f) ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f);
            default:
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    f4 = 2.0f;
                } else {
                    f4 = f3;
                }
                // Outside mode 0 the third component, clamped to [-2, 2], is returned as is.
                return f4;
        }
    }

    @Override
    public final long convert(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2) {
        float f5;
        float f6;
        float f7;
        float f8;
        float f9;
        float f10;
        switch (this.mode) {
            case 0:
                float[] reference = EffectShortcuts.D50_WHITE_POINT;
                // Each XYZ component is divided by its white-point entry before the cube-root
                // step, so the white point itself maps to L = 100, a = 0, b = 0.
                float f11 = f / reference[0];
                float f12 = f2 / reference[1];
                float f13 = f3 / reference[2];
                // Below (6/29)^3 (0.008856452) the cube root gives way to the linear segment t *
                // 7.787037 + 4/29, which keeps the curve continuous near black.
                float cbrt = (f11 > 0.008856452f) ? (float) Math.cbrt(f11) : (f11 * 7.787037f) + 0.13793103f;
                float cbrt2 = (f12 > 0.008856452f) ? (float) Math.cbrt(f12) : (f12 * 7.787037f) + 0.13793103f;
                if (f13 > 0.008856452f) {
                    f5 = (float) Math.cbrt(f13);
                } else {
                    f5 = (f13 * 7.787037f) + 0.13793103f;
                }
                float f14 = (116.0f * cbrt2) - 16.0f;
                float f15 = (cbrt - cbrt2) * 500.0f;
                float f16 = (cbrt2 - f5) * 200.0f;
                // L, a and b are clamped to [0, 100] and [-128, 128] before packing, so
                // out-of-range XYZ input cannot yield components outside getMin/MaxComponent.
                if (f14 < 0.0f) {
                    f6 = 0.0f;
                } else {
                    f6 = f14;
                }
                if (f6 > 100.0f) {
                    f7 = 100.0f;
                } else {
                    f7 = f6;
                }
                if (f15 < -128.0f) {
                    f8 = -128.0f;
                } else {
                    f8 = f15;
                }
                if (f8 > 128.0f) {
                    f9 = 128.0f;
                } else {
                    f9 = f8;
                }
                if (f16 < -128.0f) {
                    f10 = -128.0f;
                } else {
                    f10 = f16;
                }
                if (f10 > 128.0f) {
                    f10 = 128.0f;
                }
                // f4 goes through unclamped as the fourth value, together with the target color
                // space.
                return ColorLong.pack(f7, f9, f10, f4, colorSpace2);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    f3 = 2.0f;
                }
                // This mode clamps all three components to [-2, 2] but leaves f4 as given.
                return ColorLong.pack(f, f2, f3, f4, colorSpace2);
        }
    }

}
