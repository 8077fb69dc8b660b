/*
 * Runs one of two posted tasks chosen by variant: reporting the current network type to a
 * notifier, or handing an event to a session handler. networkType maps the connectivity state to
 * the codes listed above, and mobileType picks the mobile generation from the subtype.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * A task posted to a handler or executor, chosen by variant:
 * - 1: owner is a MediaBroadcastReceiver whose target is a VersionNotifier, arg the receiving
 *   Context: reads the network type now (ExoPlayer's C.NETWORK_TYPE_*: 0 unknown, 1 offline,
 *   2 wifi, 3 2G, 4 3G, 5 4G, 7 ethernet, 8 other, 9 5G) and passes it to the notifier's update.
 * - 10: owner is the login dialog's ReaderSessionHandler, arg a ScanEvent: delivers the event to
 *   it on the thread that runs this task (WeChatAuthListener posts it to the main handler).
 */
public final class ViewPoster implements Runnable {
    public final Object owner;
    public final int variant;
    public final Object arg;

    public ViewPoster(Object owner, int variant, Object arg) {
        this.owner = owner;
        this.variant = variant;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (variant) {
            case 1:
                ((VersionNotifier) ((MediaBroadcastReceiver) owner).target).update(networkType((Context) arg));
                return;
            case 10:
                ((ReaderSessionHandler) owner).invoke(arg);
                return;
            default:
                // Any other variant throws, so an unknown task never passes silently.
                throw new IllegalStateException("no ViewPoster variant " + variant);
        }
    }

    static int networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service gives 0 (unknown).
        if (manager == null) {
            return 0;
        }
        NetworkInfo info;
        try {
            info = manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the type cannot be known.
            return 0;
        }
        // No active network, or one not yet connected, counts as offline (1).
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            // All mobile-like types, including WiMAX, take their generation from the subtype.
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_WIMAX:
            case 4: // TYPE_MOBILE_DUN
            case 5: // TYPE_MOBILE_HIPRI
                return mobileType(info.getSubtype());
            default:
                // Other transports, such as Bluetooth or VPN, give 8 (other).
                return 8;
        }
    }

    static int mobileType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 9;
            // An unknown subtype counts as other (8), not as unknown (0).
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return 8;
            // Every unlisted subtype falls to 4 (3G), e.g. UMTS or HSPA, and so does any subtype
            // newer than those listed.
            default:
                return 4;
        }
    }
}
