/*
 * Handles a text-to-speech synthesis failure for ReaderListenForegroundService. It logs the
 * utterance id and error code and then stops listening, but only when the failure matches both the
 * service's current generation and the item key of the entry being read now.
 */
package unnamed;

import android.util.Log;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

public final class TtsFailureRunnable implements Runnable {
    public final int generation;
    public final ReaderListenForegroundService service;
    public final String utteranceId;
    public final int errorCode;

    public TtsFailureRunnable(int i2, ReaderListenForegroundService readerListenForegroundService, String str, int i3) {
        this.generation = i2;
        this.service = readerListenForegroundService;
        this.utteranceId = str;
        this.errorCode = i3;
    }

    @Override
    public final void run() {
        ReaderListenForegroundService readerListenForegroundService = this.service;
        // Ignore failures reported for an earlier playback session.
        if (this.generation == readerListenForegroundService.generation) {
            String str = this.utteranceId;
            // A null utteranceId or a missing current entry never stops playback; the id has to
            // equal the current item's key exactly.
            if (str != null) {
                QueueEntry queueEntry = readerListenForegroundService.currentEntry;
                if (str.equals(queueEntry != null ? queueEntry.item.key() : null)) {
                    Log.w("ReaderListenService", "TTS synthesis failed: id=" + str + " error=" + this.errorCode);
                    readerListenForegroundService.stopListening();
                }
            }
        }
    }
}
