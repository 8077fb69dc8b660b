/*
 * Process-wide holder that lazily creates and registers an IWXAPI instance from the application
 * context. The field is volatile and double-checked, so callers share the instance once it is set.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WxApiHolder {
    public static final WxApiHolder INSTANCE = new WxApiHolder();
    public static volatile IWXAPI api;

    public final IWXAPI getApi(Context context) {
        context.getClass();
        // getApi registers on demand, so callers need not call ensureRegistered first. If the
        // field is still null, it logs an error and returns null.
        ensureRegistered(context);
        IWXAPI iwxapi = api;
        if (iwxapi != null) {
            return iwxapi;
        }
        Logger.error("Required value was null.");
        return null;
    }

    public final void ensureRegistered(Context context) {
        context.getClass();
        if (api != null) {
            return;
        }
        synchronized (this) {
            if (api == null) {
                // The application context is used so the static field never holds a shorter-lived
                // context. The null check inside the lock stops a caller that waited from creating
                // a second instance.
                IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
                createWXAPI.registerApp("YOUR_WECHAT_APP_ID");
                api = createWXAPI;
            }
        }
    }
}
