/*
 * Receives WeChat OpenSDK login-authorisation callbacks and turns them into events on
 * WxEvents.authResults. The SDK's result intent arrives through onCreate or onNewIntent, and
 * handleIntent calls back onResp. For an auth response, onResp posts a success carrying the code,
 * a failure, or a cancellation, and it finishes the activity for any response.
 */
package com.dalbevex.readerzen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.AuthCancelled;
import unnamed.AuthFailure;
import unnamed.EventChannel;
import unnamed.StringUtils;
import unnamed.SuccessResult;
import unnamed.WxApiHolder;
import unnamed.WxEvents;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WxApiHolder.INSTANCE.getApi(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        setIntent(intent);
        IWXAPI api = WxApiHolder.INSTANCE.getApi(this);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        SendAuth.Resp authResp;

        // A response counts only when its type is 1 and it is a SendAuth.Resp; otherwise authResp
        // stays null and nothing is posted.
        if (resp != null && resp.getType() == 1 && (resp instanceof SendAuth.Resp)) {
            authResp = (SendAuth.Resp) resp;
        } else {
            authResp = null;
        }
        if (authResp != null) {
            int errCode = authResp.errCode;
            // Error code -2 is posted as cancellation, 0 as a possible success, and any other code
            // as failure.
            if (errCode != -2) {
                if (errCode != 0) {
                    AuthFailure authFailure = new AuthFailure();
                    EventChannel x = WxEvents.authResults;
                    x.post(authFailure);
                } else {
                    String code = authResp.code;
                    // With error 0 but a null or blank code, a failure is posted, since there is
                    // no code to pass on.
                    if (code == null) {
                        code = "";
                    }
                    if (!StringUtils.isBlank(code)) {
                        SuccessResult success = new SuccessResult(code);
                        EventChannel x2 = WxEvents.authResults;
                        x2.post(success);
                    } else {
                        AuthFailure authFailure2 = new AuthFailure();
                        EventChannel x3 = WxEvents.authResults;
                        x3.post(authFailure2);
                    }
                }
            } else {
                AuthCancelled cancelled = AuthCancelled.INSTANCE;
                EventChannel x4 = WxEvents.authResults;
                x4.post(cancelled);
            }
        }
        // Runs for every response, ignored ones included, so the activity never stays open after a
        // callback.
        finish();
    }
}
