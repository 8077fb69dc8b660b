package unnamed;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The playback queue state; the queue starts with empty lists and a seven-slot int array.
 */
public final class PlaylistState {

    public final fx4 queue;

    public int index;

    public int count;

    public boolean closed;

    public int capacity;

    public int version;

    public PlaylistState() {
        fx4 newQueue = new fx4();
        newQueue.d = new ArrayList<>();
        newQueue.f = new Vector<>();
        newQueue.g = new Vector<>();
        newQueue.h = new int[7];
        newQueue.e = null;
        queue = newQueue;
    }
}
