/*
 * Maps the points in fArr in place from a view's local coordinates to window coordinates, using
 * matrix and iArr as scratch.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper {
    public static final ViewCoordinateMapper INSTANCE = new ViewCoordinateMapper();

    public final void mapToWindow(View view, float[] fArr, Matrix matrix, int[] iArr) {
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View view2 = (View) parent;
            parent = view2.getParent();
            view = view2;
        }
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        view.getLocationInWindow(iArr);
        // transformMatrixToGlobal maps to screen coordinates, and shifting by the topmost View's
        // window location minus its screen location corrects that; for example, screen (0, 100)
        // and window (0, 0) give a shift of (0, -100).
        matrix.postTranslate(iArr[0] - i, iArr[1] - i2);
        ColorLong.mapPoints(matrix, fArr);
    }
}
