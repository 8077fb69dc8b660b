/*
 * Base drawable that returns its Paint2 owner from provide() and keeps listener, touch handler and
 * drag state slots that start null; computeBounds returns null unless a subclass overrides it.
 */
package unnamed;

import android.graphics.RectF;

import java.io.IOException;

public abstract class BoundsDrawable implements Drawable2 {
    public Listener listener;

    public final Paint2 owner;

    public TouchHandler touchHandler;

    public DragState dragState;

    public BoundsDrawable(Paint2 owner) {
        this.listener = null;
        this.touchHandler = null;
        this.dragState = null;
        this.owner = owner;
    }

    @Override
    public final ChainableBase provide() {
        return owner;
    }

    public RectF computeBounds(Canvas2 canvas, Paint3 textStyle) throws IOException {
        return null;
    }
}
