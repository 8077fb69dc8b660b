/*
 * Holds a PlaylistQueue with counters and flags; the constructor gives the queue an ArrayList, two
 * Vectors, a seven-int array and a null e.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Vector;

public final class PlaylistState {

    public final PlaylistQueue queue;

    public int index;

    public int count;

    public boolean closed;

    public int capacity;

    public int version;

    public PlaylistState() {
        PlaylistQueue newQueue = new PlaylistQueue();
        newQueue.d = new ArrayList<>();
        newQueue.f = new Vector<>();
        newQueue.g = new Vector<>();
        newQueue.h = new int[7];
        newQueue.e = null;
        queue = newQueue;
    }
}
