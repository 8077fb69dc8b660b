/*
 * Turns text-to-speech progress callbacks into tasks posted through the view, so they run on that
 * view's UI thread. Each callback compares the utterance id with the current value of textState,
 * and matching and non-matching ids post different tasks. Non-matching ids carry the shared states
 * into advance, error or range tasks. onStart does nothing.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final View view;
    public final ObservableState textState;
    public final SpeechController callbacks;
    public final ObservableState stateD;
    public final ObservableState stateE;
    public final ObservableState stateF;
    public final UnaryCallback callback;
    public final ObservableState stateH;
    public final ObservableState stateI;
    public final ObservableState stateJ;
    public final ObservableState stateK;
    public final ObservableState stateL;
    public final ObservableState stateM;

    public SpeechProgressListener(View view, ObservableState textState, SpeechController callbacks, ObservableState stateD, ObservableState stateE, ObservableState stateF, UnaryCallback callback, ObservableState stateH, ObservableState stateI, ObservableState stateJ, ObservableState stateK, ObservableState stateL, ObservableState stateM) {
        this.view = view;
        this.textState = textState;
        this.callbacks = callbacks;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.callback = callback;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
    }

    @Override
    public final void onDone(String str) {
        // On a matching id, the only difference from the onError call is the last argument to
        // SpeechFinishedTask: 1 here and 0 there.
        if (EqualityUtils.areEqual(str, (String) this.textState.getValue())) {
            this.view.post(new SpeechFinishedTask(this.callbacks, str, this.textState, this.stateF, 1));
        } else {
            this.view.post(new SpeechAdvanceTask(this.callbacks, str, this.callback, this.stateD, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateE, this.stateM));
        }
    }

    @Override
    public final void onError(String str) {
        if (EqualityUtils.areEqual(str, (String) this.textState.getValue())) {
            this.view.post(new SpeechFinishedTask(this.callbacks, str, this.textState, this.stateF, 0));
        } else {
            // An error on a non-matching id posts SpeechErrorTask with a subset of the states and
            // without the callback.
            this.view.post(new SpeechErrorTask(this.callbacks, str, this.stateD, this.stateI, this.stateE, this.stateM, this.stateH));
        }
    }

    @Override
    public final void onRangeStart(String str, int i, int i2, int i3) {
        if (!EqualityUtils.areEqual(str, (String) this.textState.getValue())) {
            // Range updates are posted only for non-matching ids; a matching id is ignored, and
            // the fourth argument is never forwarded.
            this.view.post(new SpeechRangeTask(this.callbacks, str, i, i2, this.stateD, this.stateE));
        }
    }

    @Override
    public final void onStart(String str) {
    }
}
