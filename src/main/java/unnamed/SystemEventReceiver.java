package unnamed;

import android.content.BroadcastReceiver;

/**
 * A broadcast receiver for system events (battery, headset, screen) that the app registers
 * unexported; each receiver says in onReceive what it does with its events.
 */
public abstract class SystemEventReceiver extends BroadcastReceiver {
}
