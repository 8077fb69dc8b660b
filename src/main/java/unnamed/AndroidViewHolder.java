/*
 * Wraps one view so the holder's size always equals the view's. Measuring passes the parent's
 * specs straight through, and layout places the view at the holder's origin. The view-system draw
 * pass is skipped unless flag is raised or the holder is detached.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Android view that an AndroidView composable hosts, wrapped in a group sized by its layout
 * node. flag is raised while the node draws the view into the composition's canvas, so the view
 * is drawn there and not a second time by the view system.
 */
public class AndroidViewHolder extends ViewGroup {
    public final View view;
    public boolean flag;

    public AndroidViewHolder(Context context, View view) {
        super(context);
        this.view = view;
        // Without this, anything the view paints past the holder's edges would be cut off.
        setClipChildren(false);
        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        view.layout(0, 0, r - l, b - t);
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        // A holder with no parent draws normally, whatever flag says.
        if (flag || getParent() == null) {
            super.draw(canvas);
        }
    }
}
