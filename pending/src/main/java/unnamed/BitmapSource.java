package unnamed;

import android.graphics.Canvas;

/**
 * A graphics layer (Compose's GraphicsLayer): record keeps the draw block, size and layout
 * direction it was recorded with; draw replays the block onto a target canvas (the recording
 * scope's draw state pointed at that canvas for the call). size is the packed int size (width
 * high, height low); a released layer draws nothing and is not reused.
 */
public class BitmapSource {
    public long size;
    public boolean released;
    private LayoutDrawScope scope;
    private LayoutDirectionType layoutDirection;
    private ValueCallback3 block;

    public void record(LayoutDrawScope scope, LayoutDirectionType layoutDirection, long size,
            ValueCallback3 block) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
        this.size = size;
        this.block = block;
    }

    /** Replays the recorded block onto target's canvas. */
    public void draw(DrawTarget target, BitmapSource parent) {
        if (released || block == null) return;
        Canvas canvas = target.nativeCanvas;
        DrawState state = scope.getDrawState();
        DrawCanvas previousCanvas = state.getCanvas();
        long previousSize = state.getSize();
        state.setCanvas(new DrawCanvas(canvas));
        state.setSize((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                | Float.floatToRawIntBits((int) size) & 0xffffffffL);
        try {
            block.invoke(scope);
        } finally {
            state.setCanvas(previousCanvas);
            state.setSize(previousSize);
        }
    }

    public void release() {
        released = true;
        block = null;
        scope = null;
    }
}
