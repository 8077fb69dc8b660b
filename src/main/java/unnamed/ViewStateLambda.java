/*
 * Deferred action over a TouchScroller. Kind 0 clears the drag and redraw flags, notifies the host
 * and returns Unit. Any other kind builds a new Scroller for the host's context with a linear
 * interpolator, so scrolling runs at constant speed.
 */
package unnamed;

import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public final class ViewStateLambda implements Action {
    public final int kind;
    public final TouchScroller scroller;

    public ViewStateLambda(TouchScroller touchScroller, int i) {
        this.kind = i;
        this.scroller = touchScroller;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        TouchScroller touchScroller = this.scroller;
        switch (i) {
            case 0:
                touchScroller.isDragged = false;
                touchScroller.needsRedraw = false;
                // Both flags are already cleared when the host is notified.
                touchScroller.host.notifyChanged();
                return Unit.INSTANCE;
            default:
                return new Scroller(touchScroller.host.context, new LinearInterpolator());
        }
    }
}
