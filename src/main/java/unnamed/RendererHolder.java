/*
 * Listens for frames rendered by a tunnelled video codec and hands each presentation time to the
 * renderer. It registers itself with the codec in the constructor. On API 30 and later, the time
 * goes straight to the renderer. On older releases, the time is posted to this object's own
 * handler as two 32-bit halves, and handleMessage joins them before it goes to the same
 * notifyRendered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.function.LongConsumer;

/**
 * Frame-rendered listener of a tunnelled video codec. Before API 30 the time arrives through
 * handler as two int halves (arg1 high, arg2 low); notifyRendered hands it to the renderer.
 */
public final class RendererHolder implements Handler.Callback {
    public final Handler handler;
    public final CodecControl codec;
    private final LongConsumer renderer;

    public RendererHolder(CodecControl codec, LongConsumer renderer) {
        this.codec = codec;
        this.renderer = renderer;
        // Uses the constructing thread's looper when it has one and the main looper otherwise, so
        // callbacks never go to a thread without a loop.
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper(), this);
        // Registering in the constructor means frame callbacks can arrive as soon as construction
        // ends; the handler is already set at this point.
        codec.setCallback(this, handler);
    }

    public void onFrameRendered(CodecControl codec, long presentationTimeUs, long nanoTime) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            // A Message carries only two ints, so the long is split. For example, 3,000,000,000 µs
            // gives arg1 0 and arg2 -1,294,967,296, the low 32 bits read as signed. Posting at the
            // front of the queue keeps the delay before delivery short.
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
            return;
        }
        notifyRendered(presentationTimeUs);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any message other than what 0 is left for other callbacks to handle.
        if (msg.what != 0) return false;
        // Masking arg2 with 0xFFFFFFFFL undoes its sign extension: in the example above,
        // -1,294,967,296 becomes 3,000,000,000 again. arg1 shifted left by 32 restores the high
        // half.
        notifyRendered(((long) msg.arg1 << 32) | (msg.arg2 & 0xFFFFFFFFL));
        return true;
    }

    public void notifyRendered(long presentationTimeUs) {
        // A holder built with a null codec never calls the renderer.
        if (codec != null) renderer.accept(presentationTimeUs);
    }
}
