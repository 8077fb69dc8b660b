package unnamed;

/**
 * What the read-aloud session does when the engine reports on an utterance (SpeechProgressListener
 * posts the reports to the view's thread as the Speech*Task runnables). Each call gets the
 * utterance id and the session states that the listener was built with.
 */
public interface SpeechController {
    /** The last utterance ended: success is true on done, false on error. */
    void onFinished(String utteranceId, boolean success, ObservableState textState, ObservableState finishedState);

    /** An utterance before the last ended: the session moves on to the next one. */
    void onAdvance(String utteranceId, UnaryCallback callback, ObservableState stateD, ObservableState stateH, ObservableState stateI, ObservableState stateJ, ObservableState stateK, ObservableState stateL, ObservableState stateE, ObservableState stateM);

    /** An utterance before the last failed. */
    void onError(String utteranceId, ObservableState stateD, ObservableState stateI, ObservableState stateE, ObservableState stateM, ObservableState stateH);

    /** The engine is about to speak the characters start to end of the utterance. */
    void onRange(String utteranceId, int start, int end, ObservableState stateD, ObservableState stateE);
}
