/*
 * Three mutable collections hold the registration and result state. dispatch() moves a request
 * from waiting to delivered by searching keyToRc for the request code and storing the result in
 * pendingResult. Nothing here registers keys, so dispatch only finds keys that other code has put
 * into keyToRc.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Book-keeping for activity results: the request code of each registered key, the keys whose
 * launch is still waiting for a result, and results that arrived with no one to receive them.
 */
public final class ActivityResultRegistry {
    /**
     * A raw map from key to request code; dispatch only matches values that are Integers.
     */
    public final HashMap keyToRc = new HashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final Bundle pendingResult = new Bundle();

    /**
     * Delivers a result for requestCode: the key registered under that code stops waiting, and,
     * as no receiver is held here, the result (code and data) is kept in pendingResult under the
     * key. False when no key has that request code.
     */
    public final boolean dispatch(int requestCode, int resultCode, android.content.Intent data) {
        Object key = null;
        // A linear search where the first match wins, so if two keys share a code only one gets
        // the result, and which one depends on the map's iteration order.
        for (Object entry : keyToRc.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            // The value is unboxed and compared by value, so codes outside the small Integer cache
            // still match.
            if (e.getValue() instanceof Integer && (Integer) e.getValue() == requestCode) {
                key = e.getKey();
                break;
            }
        }
        if (key == null) {
            return false;
        }
        // Only the first occurrence of the key is removed, so a key listed twice stays in the list
        // once.
        launchedKeys.remove(key);
        Bundle result = new Bundle();
        result.putInt("resultCode", resultCode);
        // data may be null, and putParcelable stores the null as it is.
        result.putParcelable("data", data);
        // The result is stored under the key's string form, so a later result for the same key
        // replaces the earlier one.
        pendingResult.putBundle(String.valueOf(key), result);
        return true;
    }
}
