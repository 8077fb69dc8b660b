/*
 * Captures a controller, an utterance id, a callback and eight observable states, and when run
 * passes them all unchanged to controller.onAdvance. It keeps no other state, so running it twice
 * makes the same call twice.
 */
package unnamed;

/** Reports on the view's thread that an utterance before the last ended. */
public final class SpeechAdvanceTask implements Runnable {
    public final SpeechController controller;
    public final String utteranceId;
    public final UnaryCallback callback;
    public final ObservableState stateD;
    public final ObservableState stateH;
    public final ObservableState stateI;
    public final ObservableState stateJ;
    public final ObservableState stateK;
    public final ObservableState stateL;
    public final ObservableState stateE;
    public final ObservableState stateM;

    public SpeechAdvanceTask(SpeechController controller, String utteranceId, UnaryCallback callback, ObservableState stateD, ObservableState stateH, ObservableState stateI, ObservableState stateJ, ObservableState stateK, ObservableState stateL, ObservableState stateE, ObservableState stateM) {
        this.controller = controller;
        this.utteranceId = utteranceId;
        this.callback = callback;
        this.stateD = stateD;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateE = stateE;
        this.stateM = stateM;
    }

    @Override
    public final void run() {
        // The states go out in the order the constructor took them: D, H, I, J, K, L, E, then M.
        // Keep the two orders in step if either changes.
        this.controller.onAdvance(this.utteranceId, this.callback, this.stateD, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateE, this.stateM);
    }
}
