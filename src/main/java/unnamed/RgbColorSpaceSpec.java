/*
 * Converts colour components of an RGB space to and from CIE XYZ. The constructor resolves the
 * RGB-to-XYZ matrix, computing it from primaries and white point when none is given, and inverts
 * it once. toXyz then clamps, linearises with eotf and multiplies, while convert applies the
 * inverse matrix, encodes with oetf, clamps and packs. One component range is shared by all three
 * channels.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * An RGB colour space (Compose's ColorSpace.Rgb): primaries (xy of red, green, blue), the white
 * point, the RGB-to-XYZ transform (3x3, column major; computed from primaries and white point
 * when null), the transfer functions (oetf: linear to encoded, eotf: encoded to linear; the
 * parametric transfer when the space has one) and the component range min..max. Colours convert
 * through XYZ: toLong gives the packed x, y of XYZ (X high, Y low), toLuminance Y, convert
 * encodes XYZ + alpha into a colour long of this space.
 */
public class RgbColorSpaceSpec extends ColorSpaceSpec {
    public final float[] primaries;
    public final WhitePoint whitePointSource;
    public final float[] transform;
    public final float[] inverseTransform;
    public final DoubleUnaryOperator oetfTable;
    public final DoubleUnaryOperator eotfTable;
    public final float min;
    public final float max;
    public final TransferSpec transfer;

    public RgbColorSpaceSpec(String name, float[] primaries, WhitePoint whitePoint, float[] transform,
                             DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max,
                             TransferSpec transfer, int id) {
        super(name, 0x300000000L, id);
        this.primaries = primaries;
        this.whitePointSource = whitePoint;
        // The resolved matrix is assigned first because the inverse on the next line is taken from
        // this.transform, not from the possibly null argument.
        this.transform = transform != null ? transform : computeTransform(primaries, whitePoint);
        this.inverseTransform = invert(this.transform);
        this.oetfTable = oetf;
        this.eotfTable = eotf;
        this.min = min;
        this.max = max;
        this.transfer = transfer;
    }

    /** A white point given as CIE xy chromaticity. */
    public static final class WhitePoint {
        public final float x;
        public final float y;

        public WhitePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float[] toArray() {
            return new float[]{x, y};
        }

        /** As XYZ with Y = 1. */
        public float[] toXyz() {
            // Scales xy so that Y is 1, which needs a non-zero y; for x = y = 1/3 this gives (1,
            // 1, 1).
            return new float[]{x / y, 1f, (1f - x - y) / y};
        }
    }

    @Override
    public float getMaxComponent(int component) {
        // The same bound holds for every channel, so component is not consulted.
        return max;
    }

    @Override
    public float getMinComponent(int component) {
        return min;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float[] toXyz(float r, float g, float b) {
        // Each channel is clamped to min..max before it is linearised, so out-of-range input is
        // pinned to the edge; with range 0..1, an r of 1.2 is read as 1.
        float lr = (float) eotfTable.applyAsDouble(clamp(r));
        float lg = (float) eotfTable.applyAsDouble(clamp(g));
        float lb = (float) eotfTable.applyAsDouble(clamp(b));
        float[] m = transform;
        // Column-major product: X takes m[0], m[3] and m[6], the first row of the matrix, against
        // linear r, g and b.
        return new float[]{m[0] * lr + m[3] * lg + m[6] * lb, m[1] * lr + m[4] * lg + m[7] * lb,
                m[2] * lr + m[5] * lg + m[8] * lb};
    }

    @Override
    public long toLong(float r, float g, float b) {
        float[] xyz = toXyz(r, g, b);
        // Packs X's raw float bits into the upper 32 bits and Y's into the lower; the mask stops
        // Y's sign bit spreading into the upper half.
        return (long) Float.floatToRawIntBits(xyz[0]) << 32 | Float.floatToRawIntBits(xyz[1]) & 0xffffffffL;
    }

    @Override
    public float toLuminance(float r, float g, float b) {
        return toXyz(r, g, b)[1];
    }

    @Override
    public long convert(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        float[] m = inverseTransform;
        // The inverse matrix maps XYZ back to linear RGB and oetf encodes each channel. Only then
        // is each channel clamped, so out-of-gamut colours end at the range edges.
        float r = (float) oetfTable.applyAsDouble(m[0] * x + m[3] * y + m[6] * z);
        float g = (float) oetfTable.applyAsDouble(m[1] * x + m[4] * y + m[7] * z);
        float b = (float) oetfTable.applyAsDouble(m[2] * x + m[5] * y + m[8] * z);
        return ColorLong.pack(clamp(r), clamp(g), clamp(b), alpha, colorSpace);
    }

    /** RGB to XYZ from the primaries' xy and the white point (Bradford-free, as ICC does). */
    static float[] computeTransform(float[] p, WhitePoint white) {
        float[] w = white.toXyz();
        float[] prim = new float[9];
        for (int i = 0; i < 3; i++) {
            // p holds three xy pairs, for red, green and blue; each becomes an XYZ column with Y =
            // 1.
            float x = p[i * 2];
            float y = p[i * 2 + 1];
            prim[i * 3] = x / y;
            prim[i * 3 + 1] = 1f;
            prim[i * 3 + 2] = (1f - x - y) / y;
        }
        float[] inv = invert(prim);
        // s is the inverse of the primaries matrix times the white point's XYZ: the per-primary
        // scale that makes full red, green and blue add up to the white point.
        float sr = inv[0] * w[0] + inv[3] * w[1] + inv[6] * w[2];
        float sg = inv[1] * w[0] + inv[4] * w[1] + inv[7] * w[2];
        float sb = inv[2] * w[0] + inv[5] * w[1] + inv[8] * w[2];
        float[] s = {sr, sg, sb};
        float[] out = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                // Each column is scaled by its primary's factor, so the result times (1, 1, 1)
                // gives the white point's XYZ.
                out[col * 3 + row] = prim[col * 3 + row] * s[col];
            }
        }
        return out;
    }

    /** The inverse of a 3x3 column-major matrix. */
    static float[] invert(float[] m) {
        // Names the matrix row by row (a b c / d e f / g h i) from column-major storage, then
        // takes the adjugate divided by the determinant.
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h, B = -(d * i - f * g), C = d * h - e * g;
        // Determinant by cofactors along the first row; it must be non-zero, because float
        // division by zero yields infinite or NaN entries instead of throwing.
        float det = a * A + b * B + c * C;
        float[] out = new float[9];
        out[0] = A / det;
        out[1] = B / det;
        out[2] = C / det;
        out[3] = -(b * i - c * h) / det;
        out[4] = (a * i - c * g) / det;
        out[5] = -(a * h - b * g) / det;
        out[6] = (b * f - c * e) / det;
        out[7] = -(a * f - c * d) / det;
        out[8] = (a * e - b * d) / det;
        return out;
    }
}
