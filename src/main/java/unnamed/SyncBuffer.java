/*
 * entries is one list made once, and clear empties it in place, so every holder of that reference
 * sees it emptied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The hit-test result that CloudSyncThrottle's pointer pass fills (HitTarget.hitTest) and hands to
 * the path recorder: the nodes hit, in order. Cleared after each pointer.
 */
public final class SyncBuffer {
    public final List entries = new ArrayList();

    public final void clear() {
        this.entries.clear();
    }
}
