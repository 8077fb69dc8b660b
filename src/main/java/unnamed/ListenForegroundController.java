/*
 * Holds the mutable state that a listening foreground service keeps between calls. The player is
 * created from that service at construction, and the other fields start at false, zero or null.
 */
package unnamed;

import android.os.Handler;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

public final class ListenForegroundController {
    public boolean paused;
    public long lastUpdateTime;
    public Handler handler;
    public VoiceState currentTask;
    public int retryCount;
    public final ReaderListenForegroundService service;
    public ReaderPlayer player;

    public ListenForegroundController(ReaderListenForegroundService service) {
        this.service = service;
        player = new ReaderPlayerImpl(service);
    }
}
