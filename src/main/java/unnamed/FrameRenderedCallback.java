/*
 * A MediaCodec rendered-frame listener that hands each frame's presentation timestamp in
 * microseconds to a RendererHolder. On API 30 and later it calls notifyRendered directly; on older
 * versions the message goes to the front of the holder's handler queue, ahead of pending work. The
 * mode field chooses a switch branch, and each branch takes the same steps.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedCallback implements MediaCodec.OnFrameRenderedListener {
    public final int mode;
    public final RendererHolder holder;

    /**
     * The CodecControl argument is not stored; only the holder and mode are kept.
     */
    public FrameRenderedCallback(CodecControl renderer, RendererHolder holder, int i) {
        this.mode = i;
        this.holder = holder;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (this.mode) {
            case 0:
                RendererHolder holder = this.holder;
                Handler handler = holder.handler;
                // before API 30 the timestamp is posted to the handler as two int halves
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Example: 0x1_0000_0005 gives arg1 1 and arg2 5. The int cast keeps the low
                    // half's sign bit, so rebuilding the long needs the low half masked as
                    // unsigned.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                holder.notifyRendered(presentationTimeUs);
                return;
            default:
                RendererHolder holder2 = this.holder;
                Handler handler2 = holder2.handler;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                holder2.notifyRendered(presentationTimeUs);
        }
    }
}
