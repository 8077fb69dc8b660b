/*
 * Forwards a TextToSpeech init result to the foreground service's handler as a TtsInitTask
 * carrying the request id and status. The work therefore runs on the handler's thread rather than
 * the thread delivering onInit.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ReaderListenForegroundService service;
    public final int requestId;

    public TtsInitListener(ReaderListenForegroundService service, int requestId) {
        this.service = service;
        this.requestId = requestId;
    }

    @Override
    public final void onInit(int status) {
        ReaderListenForegroundService service = this.service;
        service.handler.post(new TtsInitTask(this.requestId, service, status));
    }
}
