/*
 * Stands in for another view, measuring to that view's current size.
 */
package unnamed;

import android.view.View;

/**
 * An empty view that holds the place of another one: it measures to the size the other view has
 * and draws nothing.
 */
public final class ViewPlaceholder extends View {
    public final View owner;

    public ViewPlaceholder(View owner) {
        super(owner.getContext());
        this.owner = owner;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 300-wide owner under an at-most 200 spec gives 200; an owner not yet laid out gives 0.
        setMeasuredDimension(resolveSize(owner.getWidth(), widthMeasureSpec), resolveSize(owner.getHeight(), heightMeasureSpec));
    }
}
