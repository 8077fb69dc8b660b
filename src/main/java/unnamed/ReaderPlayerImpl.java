/*
 * Reads the player from the service's field on every call instead of holding its own copy, so it
 * always returns the field's current value.
 */
package unnamed;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

/** The listening service's own player: the AudioPlayer that service builds and plays through. */
public final class ReaderPlayerImpl implements ReaderPlayer {
    public final ReaderListenForegroundService service;

    public ReaderPlayerImpl(ReaderListenForegroundService service) {
        this.service = service;
    }

    @Override
    public AudioPlayer getPlayer() {
        return service.player;
    }
}
