/*
 * Builds a WeChat SendAuth request and hands it to the WeChat app, keeping the loading state and
 * the onStarted callback in line with whether the hand-over worked.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Click handler of the WeChat sign-in button (kind 0): asks WeChat for an authorization code,
 * which comes back through WXEntryActivity. loading is set while WeChat is open; onStarted runs
 * once the request was handed over.
 */
public final class AuthProvider implements Action {
    public final AuthManager authManager;
    public final Action onStarted;
    public final Context context;
    public final MutableState loading;
    public final int kind;

    public AuthProvider(AuthManager authManager, Action onStarted, Context context, MutableState loading, int kind) {
        this.authManager = authManager;
        this.onStarted = onStarted;
        this.context = context;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default branch, so every kind takes the WeChat path.
        switch (kind) {
            default: {
                IWXAPI api = WxApiHolder.INSTANCE.getApi(context);
                // A missing API instance or a missing WeChat app ends with a toast, and loading is
                // never set, so nothing needs undoing.
                if (api == null || !api.isWXAppInstalled()) {
                    ToastUtils.show(context, StringResources.localize("\u672a\u5b89\u88c5\u5fae\u4fe1"), 0);
                    return Unit.INSTANCE;
                }
                SendAuth.Req request = new SendAuth.Req();
                request.scope = "snsapi_userinfo";
                // Adding the current time in milliseconds makes the state differ between requests.
                request.state = "readerzen_login_" + System.currentTimeMillis();
                // Loading is set before sendReq, so it is already shown while WeChat is in front.
                loading.setValue(Boolean.TRUE);
                // If the hand-over is refused, loading is cleared again and a toast is shown, and
                // onStarted does not run.
                if (!api.sendReq(request)) {
                    loading.setValue(Boolean.FALSE);
                    ToastUtils.show(context, StringResources.localize("\u65e0\u6cd5\u8c03\u7528\u5fae\u4fe1\u767b\u5f55"), 0);
                    return Unit.INSTANCE;
                }
                onStarted.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
