/*
 * Holds the listener for a pending auth session and stops that session when the auth is cancelled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;

public final class WxAuthController {
    public static volatile WeChatAuthListener listener;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThemeDefaults wxApi = new ThemeDefaults(new DefaultValueSupplier2(15));

    public static void cancelAuth() {
        // The volatile field is read once, so the null check and removeListener use the same
        // listener; the field is cleared even when none was set.
        WeChatAuthListener current = WxAuthController.listener;
        if (current != null) {
            Object value = wxApi.getValue();
            ((IDiffDevOAuth) value).removeListener(current);
        }
        WxAuthController.listener = null;
        try {
            Object value = wxApi.getValue();
            ((IDiffDevOAuth) value).stopAuth();
        } catch (Throwable e) {
            // stopping the auth session is best effort
        }
    }
}
