package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Book-keeping for activity results: the request code of each registered key, the keys whose
 * launch is still waiting for a result, and results that arrived with no one to receive them.
 */
public final class ActivityResultRegistry {
    public final HashMap keyToRc = new HashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final Bundle pendingResult = new Bundle();
}
