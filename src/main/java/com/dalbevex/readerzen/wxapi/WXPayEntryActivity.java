/*
 * Receives WeChat OpenSDK payment callbacks and reports their outcome on WxEvents.payResults. The
 * result intent arrives through onCreate or onNewIntent, and handleIntent calls back onResp.
 * onResp posts success, failure or cancellation for a PayResp, then finishes the activity for any
 * response.
 */
package com.dalbevex.readerzen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.EventChannel;
import unnamed.PayCancelled;
import unnamed.PayFailure;
import unnamed.PaySuccess;
import unnamed.WxApiHolder;
import unnamed.WxEvents;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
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
        // Keeps getIntent() pointing at the newest callback intent instead of the one that first
        // started the activity.
        setIntent(intent);
        IWXAPI api = WxApiHolder.INSTANCE.getApi(this);
        api.handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            int errCode = ((PayResp) resp).errCode;
            // Error code -2 maps to PayCancelled, 0 to PaySuccess, and any other value to a new
            // PayFailure; a response that is not a PayResp posts nothing.
            if (errCode != -2) {
                if (errCode != 0) {
                    PayFailure fail = new PayFailure();
                    EventChannel x = WxEvents.payResults;
                    x.post(fail);
                } else {
                    PaySuccess success = PaySuccess.INSTANCE;
                    EventChannel x2 = WxEvents.payResults;
                    x2.post(success);
                }
            } else {
                PayCancelled cancelled = PayCancelled.INSTANCE;
                EventChannel x3 = WxEvents.payResults;
                x3.post(cancelled);
            }
        }
        finish();
    }
}
