/*
 * Posts each engine callback to service.handler as a runnable instead of acting on the calling
 * thread, so the listen service handles every result on its own handler. Each listener is built
 * with one generation number and hands it, with the utterance id and any error code, to the posted
 * task. onStart does nothing, onDone goes to DispatchTask6, and both onError forms go to
 * TtsFailureRunnable.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

/**
 * Hears the system speech engine finish writing a segment's audio file and hands the result to
 * the listen service on its handler thread. Callbacks from an engine the service has since
 * replaced (its generation moved on) are dropped; a synthesis error of the segment now playing
 * stops listening (TtsFailureRunnable).
 */
public final class ReaderUtteranceListener extends UtteranceProgressListener {
    public final ReaderListenForegroundService service;
    /**
     * Fixed at construction and copied into every posted task, so the task can compare it with the
     * service's current generation when it runs.
     */
    public final int generation;

    public ReaderUtteranceListener(ReaderListenForegroundService service, int generation) {
        this.service = service;
        this.generation = generation;
    }

    @Override
    public final void onStart(String utteranceId) {
        // Progress is tracked from the player once the file is queued, not from synthesis.
    }

    @Override
    public final void onDone(String utteranceId) {
        ReaderListenForegroundService service = this.service;
        service.handler.post(new DispatchTask6(this.generation, service, utteranceId));
    }

    @Override
    public final void onError(String utteranceId) {
        // The one-argument form carries no code, so it reports the generic TextToSpeech.ERROR and
        // takes the same path as the two-argument form.
        onError(utteranceId, android.speech.tts.TextToSpeech.ERROR);
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        ReaderListenForegroundService service = this.service;
        service.handler.post(new TtsFailureRunnable(this.generation, service, utteranceId, errorCode));
    }
}
