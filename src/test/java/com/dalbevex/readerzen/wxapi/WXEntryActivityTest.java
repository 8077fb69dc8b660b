/*
 * Each deliver call builds a signed sign-in response with the given error code and code, creates
 * WXEntryActivity, checks that it finished and takes one item from WxEvents.authResults. The test
 * expects a success with a code to give SuccessResult, -2 to give the AuthCancelled singleton, and
 * -4 or an empty code to give AuthFailure.
 */
package com.dalbevex.readerzen.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AuthCancelled;
import unnamed.AuthFailure;
import unnamed.SuccessResult;
import unnamed.WxEvents;

/**
 * WeChat hands the sign-in result back by starting WXEntryActivity with a signed intent; the activity
 * posts the authorization code (or the cancel/failure) for the login handler and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {

    private static Object deliver(int errCode, String code) {
        String pkg = "com.tencent.mm";
        int sdkVersion = 0x27000D41;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", "weixin://sendresp");
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", pkg);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("weixin://sendresp", sdkVersion, pkg));
        intent.putExtra("_wxapi_command_type", 1);
        // Only create runs, so the activity must post its result and finish within onCreate.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        // tryReceive does not wait, so the result must already be posted when create returns.
        return WxEvents.authResults.tryReceive();
    }

    @Test
    public void postsTheCodeOrTheCancelOrFailureOfASignIn() {
        assertEquals(new SuccessResult("auth-code-1"), deliver(0, "auth-code-1"));
        assertSame(AuthCancelled.INSTANCE, deliver(-2, null));
        assertTrue(deliver(-4, null) instanceof AuthFailure);
        // Error code 0 with an empty code is still a failure, because there is no code to sign in
        // with.
        assertTrue(deliver(0, "") instanceof AuthFailure);
    }
}
