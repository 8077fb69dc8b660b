/*
 * Tears down several running pieces at once when released. It sets the shared boolean holder to
 * true, removes the pending tick task from the handler, cancels the job held in one holder, and
 * shuts down the text-to-speech engine held in the other.
 */
package unnamed;

import android.os.Handler;
import android.speech.tts.TextToSpeech;

public final class SpeechCleanup implements Releasable {
    public final BooleanHolder currentSessionRef;
    public final Handler browseHandler;
    public final TickTask fileTask;
    public final ErrorHolder bitmapHolder;
    public final ErrorHolder imageHolder;

    public SpeechCleanup(BooleanHolder ref, Handler handler, TickTask task, ErrorHolder errorHolder, ErrorHolder errorHolder2) {
        currentSessionRef = ref;
        browseHandler = handler;
        fileTask = task;
        bitmapHolder = errorHolder;
        imageHolder = errorHolder2;
    }

    @Override
    public final void release() {
        currentSessionRef.value = true;
        browseHandler.removeCallbacks(fileTask);
        // Both holders are read at release time, so the job or engine they hold at that moment is
        // what gets stopped, and an empty holder is skipped.
        Job job = (Job) bitmapHolder.value;
        if (job != null) {
            job.cancel(null);
        }
        TextToSpeech engine = (TextToSpeech) imageHolder.value;
        if (engine != null) {
            engine.shutdown();
        }
    }
}
