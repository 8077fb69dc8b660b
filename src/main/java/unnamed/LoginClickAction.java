/*
 * Handles a tap on the sign-in button. It reads agreed and loading, may launch the shake animation
 * on scope, and otherwise sends an authorization request through the WeChat SDK, writing loading
 * and errorMessage so the UI shows each outcome.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The click on the WeChat sign-in button of the privacy dialog (variant 0). Before the terms are
 * agreed to, the agreement row shakes (shakeOffset) and nothing starts; a tap while a sign-in is
 * loading is ignored. Otherwise the last error is cleared and WeChat is asked for an authorization
 * code (it comes back through WXEntryActivity): without WeChat installed, or when WeChat does not
 * take the request, errorMessage says so and loading is cleared again.
 */
public final class LoginClickAction implements Action {
    public final Context context;
    public final CoroutineScope2 scope;
    public final MutableState2 agreed;
    public final ProviderConfig shakeOffset;
    public final MutableState2 loading;
    public final MutableState2 errorMessage;
    public final int variant;

    public LoginClickAction(Context context, CoroutineScope2 scope, MutableState2 agreed, ProviderConfig shakeOffset,
            MutableState2 loading, MutableState2 errorMessage, int variant) {
        this.context = context;
        this.scope = scope;
        this.agreed = agreed;
        this.shakeOffset = shakeOffset;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant takes the default branch, so variant does not change behavior.
        switch (variant) {
            default: {
                // A null agreed value counts as not agreed.
                if (!Boolean.TRUE.equals(agreed.getValue())) {
                    CollectionUtils2.launch(scope, null, new AnimatableLaunchBlock(shakeOffset, null, 0), 3);
                    return Unit.INSTANCE;
                }
                // Checked after agreement, so a tap before agreeing shakes the row even while
                // loading.
                if (Boolean.TRUE.equals(loading.getValue())) {
                    return Unit.INSTANCE;
                }
                // Cleared before the attempt, so only this tap's outcome is shown.
                errorMessage.setValue(null);
                IWXAPI api = WxApiHolder.INSTANCE.getApi(context);
                // A null API object takes the same path as WeChat not being installed; loading is
                // not set on this path.
                if (api == null || !api.isWXAppInstalled()) {
                    errorMessage.setValue(StringResources.localize("\u672a\u5b89\u88c5\u5fae\u4fe1"));
                    return Unit.INSTANCE;
                }
                SendAuth.Req request = new SendAuth.Req();
                request.scope = "snsapi_userinfo";
                // The current time in ms is appended, so requests made in different milliseconds
                // carry different state values.
                request.state = "readerzen_login_" + System.currentTimeMillis();
                // Set before sendReq, so a second tap during the hand-off is ignored by the
                // loading check.
                loading.setValue(Boolean.TRUE);
                // When the request is accepted, this method leaves loading true.
                if (!api.sendReq(request)) {
                    loading.setValue(Boolean.FALSE);
                    errorMessage.setValue(StringResources.localize("\u65e0\u6cd5\u8c03\u7528\u5fae\u4fe1\u767b\u5f55"));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
