/*
 * 3x3 float matrix stored row-major in a nine-element array and used as a 2D affine transform. Its
 * six coefficients sit at indices 0, 1, 3, 4, 6 and 7, and every constructor that fills the array
 * sets index 8 to 1. Points map as row vectors, so the translation sits in the bottom row at
 * indices 6 and 7. Matrices come from PDF arrays, affine data, factory methods or raw arrays.
 * multiplyInto composes two of them and rejects any result with an infinite or NaN entry.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Arrays;

public final class Matrix2 implements Cloneable, Paint3 {
    /**
     * Indices 2 and 5 stay 0 in every matrix built from six coefficients. The (int) constructor
     * leaves this null until the caller assigns it.
     */
    public float[] values;

    public static Matrix2 fromArray(ChainableBase chainableBase) {
        // Anything other than a PdfArray whose first six items are PdfNumbers gives the identity
        // instead of an error. Items beyond the sixth are ignored.
        if (!(chainableBase instanceof PdfArray)) {
            return new Matrix2();
        }
        PdfArray pdfArray = (PdfArray) chainableBase;
        if (pdfArray.items.size() < 6) {
            return new Matrix2();
        }
        for (int i = 0; i < 6; i++) {
            if (!(pdfArray.get(i) instanceof PdfNumber)) {
                return new Matrix2();
            }
        }
        // Array order a b c d e f maps to indices 0, 1, 3, 4, 6, 7, and indices 2 and 5 stay 0 in
        // the fresh array. For example, [2 0 0 2 10 20] scales by 2 and translates by (10, 20).
        Matrix2 matrix = new Matrix2(0);
        matrix.values = new float[9];
        matrix.values[0] = ((PdfNumber) pdfArray.get(0)).floatValue();
        matrix.values[1] = ((PdfNumber) pdfArray.get(1)).floatValue();
        matrix.values[3] = ((PdfNumber) pdfArray.get(2)).floatValue();
        matrix.values[4] = ((PdfNumber) pdfArray.get(3)).floatValue();
        matrix.values[6] = ((PdfNumber) pdfArray.get(4)).floatValue();
        matrix.values[7] = ((PdfNumber) pdfArray.get(5)).floatValue();
        matrix.values[8] = 1.0f;
        return matrix;
    }

    public static boolean isFinite(float value) {
        // Returns false for both infinities and for NaN, because every comparison with NaN is
        // false.
        return Math.abs(value) <= Float.MAX_VALUE;
    }

    /**
     * Builds a rotation by angle (Math.cos and Math.sin take radians) followed by a translation by
     * (tx, ty). With angle π/2 the coefficients are about 0, 1, -1, 0, so (1, 0) maps to about
     * (tx, ty + 1).
     */
    public static Matrix2 rotateAt(double angle, float tx, float ty) {
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        return new Matrix2(cos, sin, -sin, cos, tx, ty);
    }

    public static Matrix2 scale(float sx, float sy) {
        return new Matrix2(sx, 0.0f, 0.0f, sy, 0.0f, 0.0f);
    }

    public static Matrix2 translate(float tx, float ty) {
        return new Matrix2(1.0f, 0.0f, 0.0f, 1.0f, tx, ty);
    }

    @Override // java.lang.Object
    public final Matrix2 clone() {
        // The array is copied, so the clone shares no storage with this matrix.
        return new Matrix2(this.values.clone());
    }

    public final AffineData toAffine() {
        float[] values = this.values;
        float m00 = values[0];
        float m01 = values[1];
        float m10 = values[3];
        float m11 = values[4];
        float m20 = values[6];
        float m21 = values[7];
        // Only the six affine coefficients are carried over; indices 2, 5 and 8 are not.
        AffineData affineData = new AffineData(0);
        affineData.type = -1;
        affineData.m00 = m00;
        affineData.m01 = m01;
        affineData.m10 = m10;
        affineData.m11 = m11;
        affineData.m20 = m20;
        affineData.m21 = m21;
        return affineData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Matrix2.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.values, ((Matrix2) obj).values);
    }

    public final float getScaleX() {
        float[] values = this.values;
        // When index 1 is non-zero, the scale is the length of the first row, sqrt(m00² + m01²).
        // Otherwise it is m00 itself, which keeps its sign. A mirror with m00 = -2 and m01 = 0
        // returns -2, while any matrix with non-zero m01 returns a positive length.
        if (values[1] != 0.0f) {
            return (float) Math.sqrt(Math.pow(this.values[1], 2.0d) + Math.pow(this.values[0], 2.0d));
        }
        return values[0];
    }

    public final float getScaleY() {
        // Same rule for the second row: sqrt(m10² + m11²) when m10 is non-zero, else the signed
        // m11.
        if (this.values[3] != 0.0f) {
            return (float) Math.sqrt(Math.pow(this.values[4], 2.0d) + Math.pow(this.values[3], 2.0d));
        }
        return this.values[4];
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    public final float getTranslateX() {
        return this.values[6];
    }

    public final float getTranslateY() {
        return this.values[7];
    }

    public final Matrix2 multiply(Matrix2 other) {
        // Passes a fresh identity matrix as the target, so neither operand's array is written. The
        // result is null when the product has a non-finite entry.
        return multiplyInto(other, new Matrix2());
    }

    public final Matrix2 multiplyInto(Matrix2 other, Matrix2 target) {
        float[] result;
        // A fresh array is used when there is no target or the target is one of the operands.
        // Writing into an operand's own array would change entries the later sums still read.
        if (target == null || target == other || target == this) {
            result = new float[9];
        } else {
            result = target.values;
        }
        float[] left = this.values;
        float[] right = other.values;
        // Full 3x3 product this × other in row-major order: result[r*3+c] is row r of this times
        // column c of other.
        result[0] = (left[2] * right[6]) + ((left[1] * right[3]) + (left[0] * right[0]));
        result[1] = (left[2] * right[7]) + ((left[1] * right[4]) + (right[1] * left[0]));
        result[2] = (left[2] * right[8]) + ((left[1] * right[5]) + (right[2] * left[0]));
        result[3] = (left[5] * right[6]) + ((right[3] * left[4]) + (right[0] * left[3]));
        result[4] = (left[5] * right[7]) + ((right[4] * left[4]) + (right[1] * left[3]));
        result[5] = (left[5] * right[8]) + ((right[5] * left[4]) + (right[2] * left[3]));
        result[6] = (right[6] * left[8]) + ((right[3] * left[7]) + (right[0] * left[6]));
        result[7] = (right[7] * left[8]) + ((right[4] * left[7]) + (right[1] * left[6]));
        result[8] = (right[8] * left[8]) + ((right[5] * left[7]) + (right[2] * left[6]));
        // On success, target gets the result array, or a new matrix wraps it when target is null.
        // If any entry is infinite or NaN, a warning is logged and null is returned, so callers
        // must handle null. When target's own array was used, it still holds the values just
        // written.
        if (isFinite(result[0]) && isFinite(result[1]) && isFinite(result[2]) && isFinite(result[3]) && isFinite(result[4]) && isFinite(result[5]) && isFinite(result[6]) && isFinite(result[7]) && isFinite(result[8])) {
            if (target == null) {
                return new Matrix2(result);
            }
            target.values = result;
            return target;
        }
        Logger.warn("Multiplying two matrices produces illegal values");
        return null;
    }

    public final PointF mapPoint(float x, float y) {
        float[] values = this.values;
        float m00 = values[0];
        float m01 = values[1];
        float m10 = values[3];
        float m11 = values[4];
        float m20 = values[6];
        float m21 = values[7];
        // Row-vector mapping: x' = x*m00 + y*m10 + m20 and y' = x*m01 + y*m11 + m21. For example,
        // scale(2, 3) maps (1, 1) to (2, 3).
        return new PointF((y * m10) + (x * m00) + m20, (y * m11) + (x * m01) + m21);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints only the six affine coefficients, in PDF array order a b c d e f.
        return "[" + this.values[0] + "," + this.values[1] + "," + this.values[3] + "," + this.values[4] + "," + this.values[6] + "," + this.values[7] + "]";
    }

    public Matrix2(AffineData affineData) {
        float[] values = new float[9];
        this.values = values;
        values[0] = (float) affineData.m00;
        values[1] = (float) affineData.m01;
        values[3] = (float) affineData.m10;
        values[4] = (float) affineData.m11;
        values[6] = (float) affineData.m20;
        values[7] = (float) affineData.m21;
        values[8] = 1.0f;
    }

    public Matrix2(float m00, float m01, float m10, float m11, float m20, float m21) {
        float[] values = new float[9];
        this.values = values;
        values[0] = m00;
        values[1] = m01;
        values[3] = m10;
        values[4] = m11;
        values[6] = m20;
        values[7] = m21;
        values[8] = 1.0f;
    }

    public Matrix2() {
        // Identity: the diagonal is 1 and every other entry is 0.
        this.values = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    public Matrix2(float[] values) {
        // Stores the given array itself, not a copy, so later writes to it change this matrix. It
        // must hold nine entries for the accessors and multiplyInto to work.
        this.values = values;
    }

    // Leaves the values unset; the caller fills them in.
    public Matrix2(int unused) {
    }
}
