/*
 * Captures a controller, an utterance id and five session states when built. When run, it hands
 * them unchanged to SpeechController.onError, so the call happens on whichever thread runs it.
 */
package unnamed;

/** Reports on the view's thread that an utterance before the last failed. */
public final class SpeechErrorTask implements Runnable {
    public final SpeechController controller;
    public final String utteranceId;
    public final ObservableState stateD;
    public final ObservableState stateI;
    public final ObservableState stateE;
    public final ObservableState stateM;
    public final ObservableState stateH;

    public SpeechErrorTask(SpeechController controller, String utteranceId, ObservableState stateD, ObservableState stateI, ObservableState stateE, ObservableState stateM, ObservableState stateH) {
        this.controller = controller;
        this.utteranceId = utteranceId;
        this.stateD = stateD;
        this.stateI = stateI;
        this.stateE = stateE;
        this.stateM = stateM;
        this.stateH = stateH;
    }

    @Override
    public final void run() {
        // All five states share one type, so the compiler would not catch two of them passed in
        // swapped order here.
        this.controller.onError(this.utteranceId, this.stateD, this.stateI, this.stateE, this.stateM, this.stateH);
    }
}
