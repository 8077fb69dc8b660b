/*
 * Maps track ids to TrackInfo and owns an Events instance. addTrack only updates the map and sends
 * no event, so callers emit changes themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The tracks a track-selection screen has allowed so far, by track id, and the events it sends
 * when that set changes (events.emit tells each listener).
 */
public final class TrackController {
    /**
     * A LinkedHashMap keeps tracks in first-insertion order; re-adding an id replaces its info but
     * keeps its place.
     */
    public final LinkedHashMap tracks = new LinkedHashMap();
    public final Events events = new Events();

    public void addTrack(int trackId, TrackInfo info) {
        tracks.put(trackId, info);
    }

    /** Listeners of change events. */
    public static final class Events {
        private final ArrayList<ValueCallback3> listeners = new ArrayList<>();

        public void addListener(ValueCallback3 listener) {
            listeners.add(listener);
        }

        public void emit(Object event) {
            // Iterates over a copy, so a listener that adds another listener during emit neither
            // breaks the loop nor receives the current event.
            for (ValueCallback3 listener : new ArrayList<>(listeners)) {
                listener.invoke(event);
            }
        }
    }
}
