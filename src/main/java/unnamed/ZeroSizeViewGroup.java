package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A ViewGroup that measures to zero size, reports no children and ignores layout requests.
 */
public abstract class ZeroSizeViewGroup extends ViewGroup {
    public ZeroSizeViewGroup(Context context) {
        super(context);
    }

    /**
     * Always reports zero children, so code that walks children through the count sees none.
     */
    @Override
    public int getChildCount() {
        return 0;
    }

    // Draws the child onto the platform canvas behind the given one.
    public final void drawTransformedChild(DrawScopeWrapper drawScopeWrapper, View view, long j) {
        super.drawChild(CanvasConverter.convert(drawScopeWrapper), view, j);
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    /**
     * The group always takes up no space, whatever size its parent offers.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Layout requests are dropped, so changes inside the group never trigger a relayout of the
     * parent.
     */
    @Override
    public final void requestLayout() {
    }

    @Override
    public final void forceLayout() {
    }
}
