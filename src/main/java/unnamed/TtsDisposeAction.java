/*
 * Tears down one text-to-speech session when released. It sets the shared Ref, logs the book id
 * and attempt, and stops and shuts down the held engine if there is one. It then clears the
 * current text, speaking flag, keep-screen-on flag, engine name and error states.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;

public final class TtsDisposeAction implements Releasable {
    public final Ref state;
    public final HomeBookUiModel book;
    public final int attempt;
    public final ErrorHolder engineHolder;
    public final MutableState currentText;
    public final MutableState isSpeaking;
    public final MutableState keepScreenOn;
    public final MutableState engineName;
    public final MutableState error;

    public TtsDisposeAction(Ref state, HomeBookUiModel book, int attempt, ErrorHolder engineHolder, MutableState currentText, MutableState isSpeaking, MutableState keepScreenOn, MutableState engineName, MutableState error) {
        this.state = state;
        this.book = book;
        this.attempt = attempt;
        this.engineHolder = engineHolder;
        this.currentText = currentText;
        this.isSpeaking = isSpeaking;
        this.keepScreenOn = keepScreenOn;
        this.engineName = engineName;
        this.error = error;
    }

    @Override
    public final void release() {
        // Set before the engine is touched, so code holding the same Ref already reads true during
        // the rest of teardown.
        this.state.value = true;
        Log.d("ReaderListen", "TTS dispose book=" + this.book.id + ", attempt=" + this.attempt);
        ErrorHolder engineBox = this.engineHolder;
        // The holder is read separately for stop and for shutdown, and a null engine skips that
        // call. Stop comes first so speech halts before shutdown releases the engine.
        TextToSpeech engine = (TextToSpeech) engineBox.value;
        if (engine != null) {
            engine.stop();
        }
        TextToSpeech engine2 = (TextToSpeech) engineBox.value;
        if (engine2 != null) {
            engine2.shutdown();
        }
        this.currentText.setValue(null);
        this.isSpeaking.setValue(Boolean.FALSE);
        ColorUtils.setKeepScreenOn(this.keepScreenOn, false);
        this.engineName.setValue(null);
        this.error.setValue(null);
    }
}
