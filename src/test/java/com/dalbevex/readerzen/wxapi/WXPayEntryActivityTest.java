/*
 * payCallback builds the pay response intent with command type 5 and either the real checksum
 * bytes or a same-length zeroed array. deliver creates WXPayEntryActivity, checks whether it
 * finished and takes one item from WxEvents.payResults without waiting. The test expects 0, -2 and
 * -1 to map to PaySuccess, PayCancelled and PayFailure. For an unsigned intent it expects the
 * activity to stay open and FailedReceive to come back.
 */
package com.dalbevex.readerzen.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.FailedReceive;
import unnamed.PayCancelled;
import unnamed.PayFailure;
import unnamed.PaySuccess;
import unnamed.WxEvents;

/**
 * WeChat hands the pay result back by starting WXPayEntryActivity with a signed intent; the activity
 * posts the outcome for the purchase code and closes. An intent that WeChat did not sign is ignored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXPayEntryActivityTest {

    /** The callback intent as WeChat builds it: token, content, checksum, command 5 and the response. */
    private static Intent payCallback(int errCode, boolean signed) {
        String pkg = "com.tencent.mm";
        int sdkVersion = 0x27000D41;
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The test checks only the type of result, not this id.
        resp.prepayId = "wx-prepay-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", "weixin://pay");
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", pkg);
        byte[] checksum = com.tencent.mm.opensdk.channel.a.a.a("weixin://pay", sdkVersion, pkg);
        if (!signed) {
            // Only the checksum differs from a signed callback, so the unsigned result depends on
            // the checksum alone.
            checksum = new byte[checksum.length];
        }
        intent.putExtra("_mmessage_checksum", checksum);
        intent.putExtra("_wxapi_command_type", 5);
        return intent;
    }

    private static Object deliver(Intent intent, boolean expectFinished) {
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class, intent);
        WXPayEntryActivity activity = controller.create().get();
        if (expectFinished) {
            assertTrue(activity.isFinishing());
        } else {
            assertFalse(activity.isFinishing());
        }
        // Read without waiting, so anything posted must already be there when onCreate returns.
        return WxEvents.payResults.tryReceive();
    }

    @Test
    public void postsTheOutcomeOfEachPayResultAndIgnoresUnsignedIntents() {
        assertTrue(deliver(payCallback(0, true), true) instanceof PaySuccess);
        assertTrue(deliver(payCallback(-2, true), true) instanceof PayCancelled);
        assertTrue(deliver(payCallback(-1, true), true) instanceof PayFailure);
        // The error code is 0 here, so the result turns on the missing signature and not on the
        // error code.
        assertTrue(deliver(payCallback(0, false), false) instanceof FailedReceive);
    }
}
