/*
 * Holds the arguments of one onFinished call and makes that call when run.
 */
package unnamed;

/** Reports on the view's thread that the last utterance ended (success 1 on done, 0 on error). */
public final class SpeechFinishedTask implements Runnable {
    public final SpeechController controller;
    public final String utteranceId;
    public final ObservableState textState;
    public final ObservableState finishedState;
    /**
     * Kept as an int: 0 means failure and any other value means success.
     */
    public final int success;

    public SpeechFinishedTask(SpeechController controller, String utteranceId, ObservableState textState, ObservableState finishedState, int success) {
        this.controller = controller;
        this.utteranceId = utteranceId;
        this.textState = textState;
        this.finishedState = finishedState;
        this.success = success;
    }

    @Override
    public final void run() {
        // Turns the int into the boolean onFinished expects: 1 gives true, 0 gives false, and any
        // other non-zero value also gives true.
        this.controller.onFinished(this.utteranceId, this.success != 0, this.textState, this.finishedState);
    }
}
