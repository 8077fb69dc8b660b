/*
 * Three-component colour space with component 0 in 0 to 1 and components 1 and 2 in -0.5 to 0.5.
 * convert applies xyzMatrix, then ImportApplier.toLinear per component, then rgbMatrix, and packs
 * the result. toLong and toLuminance clamp, apply rgbMatrixInverse, cube each value and apply
 * xyzMatrixInverse. All matrices are 3x3 in column-major order: output i is m[i]*a + m[i+3]*b +
 * m[i+6]*c.
 */
package unnamed;

import colors.ChromaticAdaptation;

public final class XyzColorSpace extends ColorSpace2 {
    public static final float[] xyzMatrix;

    static {
        float[] fArr = {0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f};
        ChromaticAdaptation adaptation = ChromaticAdaptation.DEFAULT;
        // A fixed matrix multiplied by the chromatic adaptation that DEFAULT computes between the
        // two given triples.
        xyzMatrix = Dispatchers2.multiplyMatrices(fArr, Dispatchers2.chromaticAdaptation(adaptation, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
    }

    public static final float[] rgbMatrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    /**
     * The inverses are computed once at class load. They rely on the static block above having
     * run, since initializers run in source order and xyzMatrix would otherwise still be null.
     */
    public static final float[] xyzMatrixInverse = Dispatchers2.invertMatrix(xyzMatrix);
    public static final float[] rgbMatrixInverse = Dispatchers2.invertMatrix(rgbMatrix);

    @Override
    public final float getMaxComponent(int i) {
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float getMinComponent(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    /**
     * Each input is clamped to its range first, so out-of-range values give the colour at the
     * edge.
     */
    @Override
    public final long toLong(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] fArr = rgbMatrixInverse;
        float f4 = fArr[0];
        float f5 = (f4 * f) + (fArr[3] * f2) + (fArr[6] * f3);
        float f6 = (fArr[1] * f) + (fArr[4] * f2) + (fArr[7] * f3);
        float f7 = (fArr[2] * f) + (fArr[5] * f2) + (fArr[8] * f3);
        float f8 = f5 * f5 * f5;
        float f9 = f6 * f6 * f6;
        float f10 = f7 * f7 * f7;
        float[] fArr2 = xyzMatrixInverse;
        // The first two outputs are packed as raw float bits, the first in the high 32 bits; the
        // mask 4294967295L stops the second int's sign from filling the high half. The third
        // output is left to toLuminance.
        return (((long) Float.floatToRawIntBits((fArr2[0] * f8) + (fArr2[3] * f9) + (fArr2[6] * f10))) << 32) | (Float.floatToRawIntBits((fArr2[1] * f8) + (fArr2[4] * f9) + (fArr2[7] * f10)) & 4294967295L);
    }

    @Override
    public final float toLuminance(float f, float f2, float f3) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] fArr = rgbMatrixInverse;
        float f4 = fArr[0];
        float f5 = (f4 * f) + (fArr[3] * f2) + (fArr[6] * f3);
        float f6 = (fArr[1] * f) + (fArr[4] * f2) + (fArr[7] * f3);
        float f7 = (fArr[2] * f) + (fArr[5] * f2) + (fArr[8] * f3);
        float[] fArr2 = xyzMatrixInverse;
        // Same steps as toLong, returning only the third output row.
        return (fArr2[2] * (f5 * f5 * f5)) + (fArr2[5] * (f6 * f6 * f6)) + (fArr2[8] * (f7 * f7 * f7));
    }

    @Override
    public final long convert(float f, float f2, float f3, float f4, ColorSpace2 colorSpace) {
        float[] fArr = xyzMatrix;
        float f5 = (fArr[0] * f) + (fArr[3] * f2) + (fArr[6] * f3);
        float f6 = (fArr[1] * f) + (fArr[4] * f2) + (fArr[7] * f3);
        float f7 = (fArr[2] * f) + (fArr[5] * f2) + (fArr[8] * f3);
        float linear = ImportApplier.toLinear(f5);
        float linear2 = ImportApplier.toLinear(f6);
        float linear3 = ImportApplier.toLinear(f7);
        float[] fArr2 = rgbMatrix;
        // The fourth input is handed to ColorLong.pack unchanged, along with the target space.
        return ColorLong.pack((fArr2[0] * linear) + (fArr2[3] * linear2) + (fArr2[6] * linear3), (fArr2[1] * linear) + (fArr2[4] * linear2) + (fArr2[7] * linear3), (fArr2[2] * linear) + (fArr2[5] * linear2) + (fArr2[8] * linear3), f4, colorSpace);
    }

    public XyzColorSpace(String str, long j, int i) {
        super(str, j, i);
    }
}
