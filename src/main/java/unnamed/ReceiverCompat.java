/*
 * Always passes RECEIVER_NOT_EXPORTED, so other apps cannot send broadcasts to this receiver. The
 * returned Intent is whatever registerReceiver gives back, such as a matching sticky broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Registers a broadcast receiver on API 33 and up, where the exported flag must be given. */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
