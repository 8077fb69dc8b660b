/*
 * Delivers a text-to-speech init status to one of two owners, chosen by which constructor built
 * the task; run checks service to decide. The screen owner captures Compose MutableStates and a
 * ChangeTracker whose changed flag, once set, makes the task do nothing. On success it publishes
 * the engine held in ttsHolder and logs the default engine and voice count. On failure it marks
 * the screen failed. The service owner sees only generation, service and status; every screen
 * field stays null.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.util.Set;

/**
 * Runs once text-to-speech startup reports a status; a status of 0 marks the engine as ready, any
 * other value marks it as failed. The second constructor is the listen service's engine start
 * (TtsInitListener): for the service's current generation, success makes the engine ready and
 * starts the waiting request; failure of a named engine falls back to the system engine, failure
 * of the system engine stops listening.
 */
public final class TtsInitTask implements Runnable {
    /**
     * While changed is false, run updates the states; once true, run touches no state and logs
     * nothing.
     */
    public final ChangeTracker stopped;
    public final int status;
    /**
     * Its value is read three times during run, and each read is cast to TextToSpeech. A null
     * value leaves engine null in the log and voices at -1.
     */
    public final ErrorHolder ttsHolder;
    public final HomeBookUiModel book;
    public final int attempt;
    public final MutableState ttsInstance;
    public final MutableState readyState;
    public final MutableState failedState;
    public final MutableState speakingState;
    public final ReaderListenForegroundService service;
    /**
     * The service generation this status belongs to; the screen constructor sets it to 0.
     */
    public final int generation;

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
        this.service = null;
        this.generation = 0;
    }

    public TtsInitTask(int generation, ReaderListenForegroundService service, int status) {
        this.stopped = null;
        this.status = status;
        this.ttsHolder = null;
        this.book = null;
        this.attempt = 0;
        this.ttsInstance = null;
        this.readyState = null;
        this.failedState = null;
        this.speakingState = null;
        this.service = service;
        this.generation = generation;
    }

    /** The listen service's engine start result; a result for an older engine is dropped. */
    private void runForService() {
        ReaderListenForegroundService service = this.service;
        // The comparison is made when run executes, so a restart between scheduling and running
        // also drops this result.
        if (this.generation != service.generation) {
            return;
        }
        if (this.status == 0) {
            service.isReady = true;
            ListenRequest request = service.pendingRequest;
            if (request != null) {
                // The request is cleared before prepareBook, so it is used once; a request stored
                // by prepareBook itself is kept.
                service.pendingRequest = null;
                service.prepareBook(request);
            }
            return;
        }
        Log.w("ReaderListenService", "TTS init failed: engine=" + service.engineName + " status=" + this.status);
        // A whitespace-only engine name counts as the system engine, so a value such as " " stops
        // listening instead of falling back.
        if (service.engineName == null || service.engineName.trim().isEmpty()) {
            service.stopListening();
        } else {
            service.fallbackToSystemEngine(new IllegalStateException("TTS init failed: status=" + this.status));
        }
    }

    @Override
    public final void run() {
        // service is non-null only for tasks built with the service constructor.
        if (this.service != null) {
            runForService();
            return;
        }
        // book.id is read before the stopped check, so book must be non-null even when the task
        // will do nothing.
        String bookId = this.book.id;
        if (!this.stopped.changed) {
            if (this.status == 0) {
                TextToSpeech tts = (TextToSpeech) this.ttsHolder.value;
                // Publishes the holder's current value, which may be null.
                this.ttsInstance.setValue(tts);
                this.readyState.setValue(true);
                this.failedState.setValue(false);
                this.speakingState.setValue(false);
                TextToSpeech engineTts = (TextToSpeech) this.ttsHolder.value;
                String engine;
                if (engineTts != null) {
                    engine = engineTts.getDefaultEngine();
                } else {
                    engine = null;
                }

                TextToSpeech voicesTts = (TextToSpeech) this.ttsHolder.value;
                // -1 means there was no engine or getVoices returned null, which differs from an
                // engine with 0 voices.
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
                // On failure, ttsInstance and speakingState keep their previous values.
                this.readyState.setValue(false);
                this.failedState.setValue(true);
                Log.w("ReaderListen", "TTS init failed book=" + bookId + ", attempt=" + this.attempt + ", status=" + this.status);
            }

        }
    }
}
