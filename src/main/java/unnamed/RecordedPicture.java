/*
 * Gives a Picture that does not replay recorded commands; each draw call draws the BitmapSource
 * again onto the canvas it is given, wrapped in a DrawTarget. beginRecording returns a new
 * unattached Canvas and endRecording does nothing, so anything drawn during recording is not kept.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

public final class RecordedPicture extends Picture {
    public final BitmapSource source;

    public RecordedPicture(BitmapSource source) {
        this.source = source;
    }

    @Override
    public final Canvas beginRecording(int width, int height) {
        return new Canvas();
    }

    @Override
    public final void draw(Canvas canvas) {
        Canvas sharedCanvas = CanvasHolder.sharedCanvas;
        DrawTarget wrapped = new DrawTarget();
        // The given canvas is wrapped so that the source can draw through its own draw-target
        // type.
        wrapped.nativeCanvas = canvas;
        this.source.draw(wrapped, null);
    }

    @Override
    public final void endRecording() {
    }

    // The source size packs the width into the high 32 bits and the height into the low 32 bits.
    @Override
    public final int getHeight() {
        long dims = this.source.size;
        return (int) (dims & 0xFFFFFFFFL);
    }

    @Override
    public final int getWidth() {
        long dims = this.source.size;
        return (int) (dims >> 32);
    }

    @Override
    public final boolean requiresHardwareAcceleration() {
        // This always reports that hardware acceleration is needed.
        return true;
    }
}
