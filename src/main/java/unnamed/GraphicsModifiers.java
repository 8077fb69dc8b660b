/*
 * Stateless static helpers for matrices and modifier chaining.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Graphics helpers: setFromMatrix writes an Android 3x3 matrix into a 4x4 column-major float[16]
 * (the form the layer and window transforms are multiplied in); applyOverscroll adds an
 * overscroll effect's modifier after the given one (none when the effect is null).
 */
public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    public static void setFromMatrix(Matrix source, float[] out) {
        // getValues fills the nine entries in row-major order; the Matrix index constants read
        // them back.
        float[] v = new float[9];
        source.getValues(v);
        // Row-major 3x3 [a b tx; c d ty; p0 p1 p2] becomes column-major 4x4. Column 0 is a, c, 0,
        // p0, column 1 is b, d, 0, p1, column 2 is the unit z axis, and column 3 is tx, ty, 0, p2.
        // out needs at least 16 entries.
        out[0] = v[Matrix.MSCALE_X];
        out[1] = v[Matrix.MSKEW_Y];
        out[2] = 0f;
        out[3] = v[Matrix.MPERSP_0];
        out[4] = v[Matrix.MSKEW_X];
        out[5] = v[Matrix.MSCALE_Y];
        out[6] = 0f;
        out[7] = v[Matrix.MPERSP_1];
        out[8] = 0f;
        out[9] = 0f;
        out[10] = 1f;
        out[11] = 0f;
        out[12] = v[Matrix.MTRANS_X];
        out[13] = v[Matrix.MTRANS_Y];
        out[14] = 0f;
        out[15] = v[Matrix.MPERSP_2];
    }

    public static Modifier2 applyOverscroll(Modifier modifier, Object effect, Object unused) {
        // Only an effect that is a Modifier is chained after modifier; any other effect, null
        // included, yields Modifier.of(modifier) alone.
        return effect instanceof Modifier ? modifier.then((Modifier) effect) : Modifier.of(modifier);
    }
}
