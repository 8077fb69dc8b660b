/*
 * Maps a broadcast to its event by returning getAction unchanged, so nothing is filtered or
 * translated here; a null intent throws NullPointerException.
 */
package unnamed;

import android.content.Intent;

/**
 * Turns a broadcast intent into the event an IntentHandler gets (MediaBroadcastReceiver's default
 * kind), inferred from that call: the intent's action, or null when it has none.
 */
public final class IntentMapper {
    private IntentMapper() {
    }

    public static String map(Intent intent) {
        return intent.getAction();
    }
}
