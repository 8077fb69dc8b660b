/*
 * The cancel flag is the only guard. run returns at once if the flag is already set; otherwise it
 * sets the flag before touching any state, so a second run does nothing.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Posted with a delay when a voice list load starts: if the load has not delivered by then, it
 * cancels the load (its VoiceListLoader will do nothing), ends the loading state, marks the load
 * as failed and reports a TimeoutException. VoiceListLoader removes it when the result comes first.
 */
public final class TimeoutTask implements Runnable {
    public final CancelFlag cancelFlag;
    public final MutableState loading;
    public final MutableState failed;
    public final ErrorSink errorSink;

    public TimeoutTask(CancelFlag cancelFlag, MutableState loading, MutableState failed, ErrorSink errorSink) {
        this.cancelFlag = cancelFlag;
        this.loading = loading;
        this.failed = failed;
        this.errorSink = errorSink;
    }

    @Override
    public final void run() {
        if (this.cancelFlag.cancelled) {
            return;
        }
        // Setting the flag first means the loading and failed updates and the error report happen
        // at most once per flag.
        this.cancelFlag.cancelled = true;
        this.loading.setValue(Boolean.FALSE);
        this.failed.setValue(Boolean.TRUE);
        this.errorSink.report(new TimeoutException());
    }
}
