/*
 * A FrameLayout that adds itself to a given container on show, places itself on each layout
 * through a PositionProvider, and removes itself on dismiss. The anchor bounds, layout direction
 * and provider are stored fields. Setting the provider or the anchor bounds requests a new layout,
 * and onLayout reads all of them to compute the offset. It starts invisible and only becomes
 * visible in show.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown over the screen (Compose's PopupLayout): a view added to its container (the
 * window's content frame) with its own layout params. setPositionProvider says where it goes;
 * each layout asks the provider for the top-left offset from the anchor's bounds (in the
 * container), the container's size and the popup's own size, and moves the popup there. show
 * makes it visible; dismiss removes it from its container.
 */
public class Popup extends FrameLayout {
    public final ViewGroup container;
    public final ViewGroup.LayoutParams params;
    public PositionProvider positionProvider;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int anchorLeft;
    public int anchorTop;
    public int anchorRight;
    public int anchorBottom;
    public Action onDismiss;
    public Target target;

    public Popup(Context context, ViewGroup container) {
        super(context);
        this.container = container;
        this.params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Invisible until show, so a popup that is created but never shown draws nothing.
        setVisibility(View.INVISIBLE);
    }

    public final void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
        requestLayout();
    }

    /** The bounds of the anchor, in the container's coordinates. */
    public final void setAnchorBounds(int left, int top, int right, int bottom) {
        this.anchorLeft = left;
        this.anchorTop = top;
        this.anchorRight = right;
        this.anchorBottom = bottom;
        requestLayout();
    }

    public final void show() {
        // Adding only when there is no parent keeps a second show from adding the same view twice,
        // which ViewGroup.addView would reject.
        if (getParent() == null) {
            container.addView(this, params);
        }
        setVisibility(View.VISIBLE);
        requestLayout();
    }

    /**
     * Shows the popup for a target: title is its accessibility title, direction the writing
     * direction it is laid out in, onDismiss runs when it is dismissed.
     */
    public final void show(Action onDismiss, Target target, String title, Object direction) {
        this.onDismiss = onDismiss;
        this.target = target;
        setContentDescription(title);
        // Any other direction object is ignored, and the previous layoutDirection, Ltr by default,
        // stays.
        if (direction instanceof LayoutDirection) {
            this.layoutDirection = (LayoutDirection) direction;
        }
        show();
    }

    public final void dismiss() {
        // onDismiss is cleared before it runs, so a dismiss triggered again from inside the
        // action, or a later second dismiss, does not run it twice.
        Action action = this.onDismiss;
        this.onDismiss = null;
        if (action != null) {
            action.invoke();
        }
        setVisibility(View.GONE);
        // Removal only happens while the container is still the parent; a popup that is already
        // detached or attached elsewhere is left as it is.
        if (getParent() == container) {
            container.removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        PositionProvider provider = positionProvider;
        if (provider == null) {
            return;
        }
        // Sizes are packed with the width in the high 32 bits and the height in the low 32.
        // Masking the height keeps a negative int from filling the high half with sign bits, so a
        // 1080 by 1920 container becomes 1080L << 32 | 1920.
        long windowSize = (long) container.getWidth() << 32 | (container.getHeight() & 0xFFFFFFFFL);
        long popupSize = (long) getWidth() << 32 | (getHeight() & 0xFFFFFFFFL);
        long position = provider.calculatePosition(anchorLeft, anchorTop, anchorRight, anchorBottom, windowSize,
                layoutDirection, popupSize);
        // The provider's offset is absolute in the container, but layout has already put the view
        // at left and top, so the translation is the difference. A result of x=300, y=500 with a
        // layout at 0,0 moves the popup by 300 and 500.
        setTranslationX((int) (position >> 32) - left);
        setTranslationY((int) position - top);
    }
}
