/*
 * Logs one debug line the first time the reader menu's bottom bar reports its size. The line gives
 * the book id, the size, the target-visible, animation-ready and load states, and the milliseconds
 * since startTime. The shared logged state acts as a one-shot flag: the first call sets it, and
 * every later call returns Unit without logging.
 */
package unnamed;

import android.util.Log;

public final class BottomLayoutLogger implements ValueCallback3 {

    public final HomeBookUiModel book;
    public final long startTime;
    public final MutableState logged;
    public final MutableState targetVisible;
    public final MutableState animationReady;
    public final MutableState loadState;

    public BottomLayoutLogger(final HomeBookUiModel book, final long startTime, final MutableState logged, final MutableState targetVisible, final MutableState animationReady, final MutableState loadState) {
        this.book = book;
        this.startTime = startTime;
        this.logged = logged;
        this.targetVisible = targetVisible;
        this.animationReady = animationReady;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke(final Object o) {
        // The bar's packed size (width << 32 | height), as its size callback reports it.
        final long size = ((Number) o).longValue();
        final MutableState logged = this.logged;
        // The flag is set before logging so that later layout passes skip the log; because it
        // lives in shared state, clearing it elsewhere lets the log fire again.
        if (!(boolean) logged.getValue()) {
            logged.setValue(Boolean.valueOf(true));
            Log.d("ReaderMenuRender", "bottom laid out book=" + this.book.id + ", size=" + Duration.toString(size) + ", targetVisible=" + (boolean) this.targetVisible.getValue() + ", animationReady=" + (boolean) this.animationReady.getValue() + ", load=" + ColorUtils.readText(this.loadState) + ", elapsed=" + (System.currentTimeMillis() - this.startTime) + "ms");
        }
        return Unit.INSTANCE;
    }
}
