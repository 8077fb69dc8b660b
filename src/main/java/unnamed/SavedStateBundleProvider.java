/*
 * Saved-state provider whose kind picks what to save. Kind 0 snapshots an activity result registry
 * into a bundle: its registered request codes and keys, its launched keys and its pending results.
 * Any other kind writes each multimap entry as a parcelable list under its string key.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedStateBundleProvider implements SavedStateProvider {
    public final int kind;
    public final Object context;

    public SavedStateBundleProvider(int i, Object obj) {
        this.kind = i;
        this.context = obj;
    }

    @Override // unnamed.SavedStateProvider
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.context;
        switch (i) {
            case 0:
                ActivityResultOwner activityResultOwner = (ActivityResultOwner) obj;
                Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultRegistry = activityResultOwner.registry;
                activityResultRegistry.getClass();
                HashMap keyToRc = activityResultRegistry.keyToRc;
                // Codes and keys come from the same unmodified HashMap, so both lists share its
                // iteration order and index i of one matches index i of the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.launchedKeys));
                // Cloned, so later puts or removes on the registry's bundle do not change the
                // saved copy.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) activityResultRegistry.pendingResult.clone());
                return bundle;
            default:
                Map multiMap = ((MultiMapProvider) obj).getMultiMap();
                Bundle state = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) multiMap.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so other list types are copied
                    // before being stored.
                    state.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return state;
        }
    }
}
