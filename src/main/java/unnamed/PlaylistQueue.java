/*
 * Keeps a playback queue's lists and counters in public mutable fields, with no logic of its own.
 */
package unnamed;

import java.util.List;
import java.util.Vector;

/**
 * The lists a playback queue is kept in: d the queued items, e the current item (null when none),
 * f and g the pending and finished entries, h the per-slot counters.
 */
public final class PlaylistQueue {
    public List d;
    public Object e;
    public Vector f;
    public Vector g;
    public int[] h;
}
