/*
 * Wraps an Android PopupWindow whose content view is a PopupComposeView tagged with the popup id.
 * position() measures the content, finds the anchor's rectangle in the window shifted by offset,
 * and asks the position provider for the top-left corner; both show and update go through it.
 * onDismissRequest, the provider, the offset and the direction are mutable fields that update
 * replaces, and the window's dismiss listener reads the field at the moment of dismissal.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.UUID;

/**
 * A popup window anchored to a view: composeView is the view its content composes
 * in; show() places it where the position provider says (relative to the anchor view, moved by
 * offset), dismiss() closes it, and a touch outside or back calls onDismissRequest.
 */
public final class PopupWindowLayout {
    public final PopupComposeView composeView;
    private NoArgAction onDismissRequest;
    private PopupPositionProvider positionProvider;
    private long offset;
    private UiLayoutDirection layoutDirection;
    private final View anchor;
    private final UUID popupId;
    private final PopupWindow window;

    public PopupWindowLayout(NoArgAction onDismissRequest, PopupPositionProvider positionProvider, long offset, View anchor, UiLayoutDirection layoutDirection,
            DensityConversions density, UUID popupId, AnimatedValue properties, CoroutineScopeHandle scope) {
        this.onDismissRequest = onDismissRequest;
        this.positionProvider = positionProvider;
        this.offset = offset;
        this.anchor = anchor;
        this.layoutDirection = layoutDirection;
        this.popupId = popupId;
        this.composeView = new PopupComposeView(anchor.getContext());
        this.composeView.setTag(popupId);
        // The focusable flag is true, so the window takes key events such as back. With outside
        // touches enabled, a touch outside dismisses it and the listener below fires.
        this.window = new PopupWindow(composeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        this.window.setOutsideTouchable(true);
        // Reading the field, not the constructor argument, means the latest request from update is
        // the one that runs, and it lets dismiss() suppress the request by nulling the field.
        this.window.setOnDismissListener(() -> {
            if (this.onDismissRequest != null) {
                this.onDismissRequest.invoke();
            }
        });
    }

    private long position() {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        Rect bounds = new Rect(location[0], location[1], location[0] + anchor.getWidth(),
                location[1] + anchor.getHeight());
        // The packed offset moves the anchor rectangle, with x from the high 32 bits and y from
        // the low 32; an offset of 0L << 32 | 16 shifts it 16 px down.
        bounds.offset((int) (offset >> 32), (int) offset);
        View root = anchor.getRootView();
        // The root view's size is used as the window size, packed with the width high and the
        // height low.
        long windowSize = (long) root.getWidth() << 32 | (root.getHeight() & 0xFFFFFFFFL);
        // AT_MOST specs let the content take its natural size, up to the root's bounds. Measuring
        // here before each placement means the provider sees the current content size.
        composeView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        long contentSize = (long) composeView.getMeasuredWidth() << 32 | (composeView.getMeasuredHeight() & 0xFFFFFFFFL);
        return positionProvider.a(bounds, windowSize, layoutDirection, contentSize);
    }

    public void show() {
        long at = position();
        // The result is read as x in the high 32 bits and y in the low 32, and given as window
        // coordinates with no gravity.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, (int) (at >> 32), (int) at);
    }

    /** Takes new parameters and moves the popup if it is showing. */
    public void update(NoArgAction onDismissRequest, PopupPositionProvider positionProvider, long offset, UiLayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.positionProvider = positionProvider;
        this.offset = offset;
        this.layoutDirection = layoutDirection;
        if (window.isShowing()) {
            long at = position();
            // A width and height of -1 keep the window's current size, so only the location
            // changes.
            window.update((int) (at >> 32), (int) at, -1, -1);
        }
    }

    public void dismiss() {
        // The request is taken out while the window closes, so a dismissal the code asked for does
        // not call onDismissRequest. It is then put back, so a later outside touch or back press
        // still calls it.
        NoArgAction request = onDismissRequest;
        onDismissRequest = null;
        window.dismiss();
        onDismissRequest = request;
    }
}
