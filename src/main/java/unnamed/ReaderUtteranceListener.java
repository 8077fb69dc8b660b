package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

/**
 * Hears the system speech engine finish writing a segment's audio file and hands the result to
 * the listen service on its handler thread. Callbacks from an engine the service has since
 * replaced (its generation moved on) are dropped; a synthesis error falls back to the system
 * engine, or stops listening when that is the engine that failed.
 */
public final class ReaderUtteranceListener extends UtteranceProgressListener {
    public final ReaderListenForegroundService service;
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
        ReaderListenForegroundService service = this.service;
        service.handler.post(() -> {
            if (service.generation == this.generation) {
                Log.w("ReaderListenService", "TTS synthesis failed: " + utteranceId);
                // Already on the system engine there is nothing to fall back to.
                if (StringUtils.isBlank(service.engineName)) {
                    service.stopListening();
                } else {
                    service.fallbackToSystemEngine(new IllegalStateException("TTS synthesis failed: " + utteranceId));
                }
            }
        });
    }
}
