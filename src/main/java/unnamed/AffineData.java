/*
 * Holds a 2D affine matrix with a cached kind tag: the constructors and translation set the tag,
 * transform maps a point through the six coefficients, and copyTo exports them.
 */
package unnamed;

/**
 * An affine transform of the plane (java.awt.geom.AffineTransform, which Android lacks): x' = m00
 * x + m10 y + m20, y' = m01 x + m11 y + m21. type caches the kind of transform (-1 unknown,
 * 0 identity, 1 a translation); copyTo writes the six values in PDF order [a b c d e f].
 */
public final class AffineData {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_IDENTITY = 0;
    public static final int TYPE_TRANSLATION = 1;

    public double m00;
    public double m01;
    public double m10;
    public double m11;
    public double m20;
    public double m21;
    public int type;

    /** The identity transform; the argument picks the constructor and is not read. */
    public AffineData(int unused) {
        // The other coefficients keep their default of 0, so only the diagonal needs setting to
        // make the identity.
        this.m00 = 1.0;
        this.m11 = 1.0;
        this.type = TYPE_IDENTITY;
    }

    public AffineData(double m00, double m01, double m10, double m11, double m20, double m21) {
        this.m00 = m00;
        this.m01 = m01;
        this.m10 = m10;
        this.m11 = m11;
        this.m20 = m20;
        this.m21 = m21;
        // Arbitrary coefficients are not classified, so the kind stays unknown.
        this.type = TYPE_UNKNOWN;
    }

    public static AffineData translation(double tx, double ty) {
        AffineData data = new AffineData(1.0, 0.0, 0.0, 1.0, tx, ty);
        // Classifies from the offsets alone; for example, translation(0, 0) is tagged identity and
        // translation(5, 0) is tagged translation.
        data.type = tx == 0.0 && ty == 0.0 ? TYPE_IDENTITY : TYPE_TRANSLATION;
        return data;
    }

    /** Writes [m00 m01 m10 m11 m20 m21] into the first six slots of values. */
    public void copyTo(double[] values) {
        // values needs at least six slots, or an ArrayIndexOutOfBoundsException is thrown.
        values[0] = m00;
        values[1] = m01;
        values[2] = m10;
        values[3] = m11;
        values[4] = m20;
        values[5] = m21;
    }

    public android.graphics.PointF transform(float x, float y) {
        // Computed in double and then narrowed to float; for example, m00=2, m10=0, m20=3 maps x=1
        // to 5.
        return new android.graphics.PointF((float) (m00 * x + m10 * y + m20), (float) (m01 * x + m11 * y + m21));
    }
}
