/*
 * Stores a draw block and replays it on demand, either onto a caller's canvas or into a fresh
 * bitmap. record must come before draw or load, since an unrecorded layer has no block and draws
 * nothing; release ends it for good. draw borrows the recording scope's shared draw state and puts
 * it back afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A graphics layer (Compose's GraphicsLayer): record keeps the draw block, size and layout
 * direction it was recorded with; draw replays the block onto a target canvas (the recording
 * scope's draw state pointed at that canvas for the call). size is the packed int size (width
 * high, height low); a released layer draws nothing and is not reused.
 */
public class BitmapSource {
    /**
     * Width is in the high 32 bits and height in the low 32, both in whole pixels.
     */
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
        // released stays true because record never resets it, so a released layer never draws
        // again.
        if (released || block == null) return;
        Canvas canvas = target.nativeCanvas;
        DrawState state = scope.getDrawState();
        DrawCanvas previousCanvas = state.getCanvas();
        long previousSize = state.getSize();
        state.setCanvas(new DrawCanvas(canvas));
        // Turns the int pair into the state's float-bit form; for example, width 300 and height
        // 200 become 300f and 200f in the high and low halves.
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

    /**
     * The layer's recorded content drawn into a new ARGB bitmap of its size (Compose's
     * toImageBitmap); a released or unrecorded layer gives a blank one, at least 1x1.
     */
    public Bitmap load() {
        // Math.max keeps each side at least 1, because Bitmap.createBitmap rejects a zero size.
        int width = Math.max(1, (int) (size >> 32));
        int height = Math.max(1, (int) size);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        DrawTarget target = new DrawTarget();
        target.nativeCanvas = new Canvas(bitmap);
        draw(target, null);
        return bitmap;
    }

    /** The same as load, under the name the screenshot code captures a layer by. */
    public Bitmap capture() {
        return load();
    }
}
