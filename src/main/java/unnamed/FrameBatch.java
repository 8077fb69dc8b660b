/*
 * A subclass of PointerEvent that exposes the change list and type under the fields frames and
 * kind, read from the superclass after its constructor has run.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

/**
 * A pointer event under the name the touch handlers use (another name of PointerEvent):
 * frames is its list of pointer changes (ImageFrame) and kind its type (PointerEvent.TYPE_*).
 */
public class FrameBatch extends PointerEvent {
    public final List frames;
    public final int kind;

    public FrameBatch(List frames, int kind, MotionEvent motionEvent) {
        super(frames, kind, motionEvent);
        // Reading this.changes rather than the frames argument gives exactly what the superclass
        // stored.
        this.frames = this.changes;
        this.kind = this.type;
    }
}
