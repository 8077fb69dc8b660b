/*
 * Holds one SpeechErrorLog2 made from the context and forwards each recorded throwable to its
 * recordError.
 */
package unnamed;

import android.content.Context;

/**
 * Another name for SpeechErrorLog2: records speech engine failures. That class is
 * final, so this holds one and passes calls on.
 */
public final class SpeechErrorLogStore {
    /**
     * Public, so callers can also reach the log directly.
     */
    public final SpeechErrorLog2 log;

    public SpeechErrorLogStore(Context context) {
        this.log = new SpeechErrorLog2(context);
    }

    public void record(Throwable error) {
        log.recordError(error);
    }
}
