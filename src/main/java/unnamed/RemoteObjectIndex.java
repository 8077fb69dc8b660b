/*
 * Gives a name to the per-account index of remote object paths. Its static addAll hands the paths
 * to AppPreferenceStore, and any checked failure of that store surfaces as an unchecked exception.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * The index of remote object paths (under "objects/") known for a WebDAV account, as the sync
 * code names it; AppPreferenceStore keeps it (its candidate store) and extends this name.
 */
public abstract class RemoteObjectIndex {
    /** Records paths for the account; paths already present keep when they were first added. */
    public static void addAll(RemoteObjectIndex index, WebDavConfig config, Collection paths) {
        try {
            // The cast requires index to be an AppPreferenceStore, else it throws
            // ClassCastException. Copying into a LinkedHashSet drops duplicate paths while keeping
            // their first-seen order.
            AppPreferenceStore.addCandidates((AppPreferenceStore) index, config, new LinkedHashSet(paths));
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException | org.json.JSONException e) {
            // IO, digest and JSON failures are all wrapped here, with the cause kept, so callers
            // need no checked-exception handling.
            throw new IllegalStateException("cannot record remote objects", e);
        }
    }
}
