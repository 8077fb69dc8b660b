package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.util.Set;

/**
 * Runs once text-to-speech startup reports a status; a status of 0 marks the engine as ready, any
 * other value marks it as failed.
 */
public final class TtsInitTask implements Runnable {
    public final ChangeTracker stopped;
    public final int status;
    public final ErrorHolder ttsHolder;
    public final HomeBookUiModel book;
    public final int attempt;
    public final MutableState ttsInstance;
    public final MutableState readyState;
    public final MutableState failedState;
    public final MutableState speakingState;

    public TtsInitTask(ChangeTracker stopped, int status, ErrorHolder ttsHolder, HomeBookUiModel book, int attempt, MutableState ttsInstance, MutableState readyState, MutableState failedState, MutableState speakingState) {
        this.stopped = stopped;
        this.status = status;
        this.ttsHolder = ttsHolder;
        this.book = book;
        this.attempt = attempt;
        this.ttsInstance = ttsInstance;
        this.readyState = readyState;
        this.failedState = failedState;
        this.speakingState = speakingState;
    }

    @Override
    public final void run() {
        String bookId = this.book.id;
        // When the tracker has changed by the time this runs, the result is dropped, so a stale
        // startup cannot overwrite newer state.
        if (!this.stopped.changed) {
            if (this.status == 0) {
                TextToSpeech tts = (TextToSpeech) this.ttsHolder.value;
                // Publishes the engine before the ready flag, so anything that reacts to ready
                // already finds an instance.
                this.ttsInstance.setValue(tts);
                this.readyState.setValue(true);
                this.failedState.setValue(false);
                this.speakingState.setValue(false);
                // The holder is read again for each lookup; a null engine gives engine=null in the
                // log rather than throwing.
                TextToSpeech engineTts = (TextToSpeech) this.ttsHolder.value;
                String engine;
                if (engineTts != null) {
                    engine = engineTts.getDefaultEngine();
                } else {
                    engine = null;
                }

                TextToSpeech voicesTts = (TextToSpeech) this.ttsHolder.value;
                // -1 in the log means the voice set could not be read, which is different from an
                // empty set (0).
                int voiceCount = -1;
                if (voicesTts != null) {
                    Set<Voice> voices = voicesTts.getVoices();
                    if (voices != null) {
                        voiceCount = voices.size();
                    }
                }

                StringBuilder message = new StringBuilder("TTS init success book=");
                message.append(bookId);
                message.append(", attempt=");
                message.append(this.attempt);
                message.append(", engine=");
                message.append(engine);
                message.append(", voices=");
                message.append(voiceCount);
                Log.d("ReaderListen", message.toString());
            } else {
                // Failure leaves ttsInstance and speakingState unchanged and only flips the ready
                // and failed flags.
                this.readyState.setValue(false);
                this.failedState.setValue(true);
                Log.w("ReaderListen", "TTS init failed book=" + bookId + ", attempt=" + this.attempt + ", status=" + this.status);
            }

        }
    }
}
