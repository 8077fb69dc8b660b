/*
 * Captures one range report and replays it into SpeechController.onRange when run, on whichever
 * thread runs it.
 */
package unnamed;

/** Reports on the view's thread the character range the engine is about to speak. */
public final class SpeechRangeTask implements Runnable {
    public final SpeechController controller;
    public final String utteranceId;
    public final int start;
    public final int end;
    public final ObservableState stateD;
    public final ObservableState stateE;

    public SpeechRangeTask(SpeechController controller, String utteranceId, int start, int end, ObservableState stateD, ObservableState stateE) {
        this.controller = controller;
        this.utteranceId = utteranceId;
        this.start = start;
        this.end = end;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final void run() {
        // start and end pass exactly as captured; nothing here checks that start is at most end.
        this.controller.onRange(this.utteranceId, this.start, this.end, this.stateD, this.stateE);
    }
}
