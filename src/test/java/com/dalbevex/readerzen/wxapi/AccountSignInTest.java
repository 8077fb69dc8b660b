/*
 * Starts an account server that accepts the code wx-code-1 and writes its URL into the session
 * preferences before MainActivity is built. It then taps through settings by drawn text: the QR
 * card shows the server's refusal and closes, and WeChat sign-in reports that WeChat is missing.
 * WeChat responses are injected by creating WXEntryActivity with the same signed intents
 * WXEntryActivityTest uses. The test waits by polling drawn text or the logged_in preference. It
 * ends by checking the signed-in user, sign-out, its toast and that Pro stays off.
 */
package com.dalbevex.readerzen.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalbevex.readerzen.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import accountserver.AccountServerStandIn;

/**
 * 设置 → 账号 signed out shows the sign-in screen: 扫码 opens the QR sign-in card (which shows the
 * server's refusal and closes); 微信登录 without WeChat says 未安装微信; WeChat's
 * signed callbacks then sign in through the account server (a wrong code is refused, a cancel is
 * said), the account page shows the user and offers 退出登录, and it signs out saying 已退出登录. Pro stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class AccountSignInTest {
    /**
     * Held in a field so drawn() and tap(float[]) act on this activity's window.
     */
    private MainActivity activity;

    @Test
    public void signsInWithWeChatAndOut() throws Exception {
        // Robolectric keeps the app's statics from test to test: a new process starts without the
        // account singleton, which an earlier test bound to its own (now gone) Application.
        java.lang.reflect.Field instance = unnamed.AuthManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Try-with-resources stops the server even when an assertion fails. wx-code-1 is the only
        // code the later sign-in succeeds with.
        try (AccountServerStandIn server = AccountServerStandIn.start("wx-code-1")) {
            SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("readerzen_account_session", 0);
            // commit writes synchronously, so the URL is stored before the activity is built.
            account.edit().putString("account_server_url", server.baseUrl()).commit();
            com.dalbevex.readerzen.PrivacyAgreement.agree();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(2);
            tap(drawn().get("设置"));
            tap(drawn().get("账号"));
            assertTrue(drawn().keySet().toString(), drawn().keySet().stream().anyMatch(t -> t.startsWith("欢迎使用")));
            float[] agree = drawn().get("已阅读并同意");
            // The point is 22 px left of where 已阅读并同意 starts, and tap adds 8 more, so the finger
            // lands 14 px left of the text.
            tap(new float[] {agree[0] - 22, agree[1]});
            // 扫码 opens the WeChat QR sign-in card; the server gives no scan signature to a
            // device without a session, so the card shows the refusal instead of a code.
            tap(drawn().get("扫码"));
            // The QR card is a dialog with its own window, so its text is read from that window's
            // decor view.
            View card = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(drawn(card).keySet().toString(), drawn(card).containsKey("微信扫码登录"));
            // Up to 100 rounds of running due tasks plus 50 ms of real sleep, about five seconds,
            // give the server's reply time to arrive.
            for (int i = 0; i < 100 && !drawn(card).containsKey("UNAUTHORIZED"); i++) {
                idle(0);
                Thread.sleep(50);
            }
            assertTrue(drawn(card).keySet().toString(), drawn(card).containsKey("UNAUTHORIZED"));
            // The tap is dispatched into the dialog's window, not the activity's.
            tap(card, drawn(card).get("关闭"));
            assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            tap(drawn().get("微信登录"));
            // The test environment has no WeChat app installed.
            assertTrue(drawn().keySet().toString(), drawn().containsKey("未安装微信"));

            // Error code -2 is the cancel that WXEntryActivityTest expects to become
            // AuthCancelled.
            deliver(-2, null);
            waitFor("微信登录已取消");
            // A success carrying a code the server does not accept must fail and leave logged_in
            // false.
            deliver(0, "wx-code-2");
            waitFor("登录失败");
            assertFalse(account.getBoolean("logged_in", false));
            deliver(0, "wx-code-1");
            // Polls the preference rather than the screen, because success is stored before
            // anything is drawn.
            for (int i = 0; i < 100 && !account.getBoolean("logged_in", false); i++) {
                idle(0);
                Thread.sleep(50);
            }
            idle(1);
            assertTrue(account.getBoolean("logged_in", false));
            // The message is the stored JSON, and the id must start with "wx-".
            assertTrue(account.getString("user_json", ""), account.getString("user_json", "").contains("\"id\":\"wx-"));
            // Signing in must not grant Pro.
            assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("reader_zen_pro_entitlement", 0).getBoolean("is_pro", false));
            // Signed in, the sheet has handed back to the list; 账号 now offers 退出登录.
            tap(drawn().get("账号"));
            // The account page shows the signed-in user.
            String user = account.getString("user_json", "");
            // Matches a drawn text starting with wx- against the id in the stored JSON, so the
            // page shows this user's id.
            assertTrue(drawn().keySet().toString(), drawn().keySet().stream().anyMatch(t -> t.startsWith("wx-") && user.contains("\"id\":\"" + t + "\"")));
            tap(drawn().get("退出登录"));
            assertFalse(account.getBoolean("logged_in", false));
            // The toast's text is read from its view.
            assertEquals("已退出登录", String.valueOf(((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText()));
            assertTrue(drawn().keySet().toString(), drawn().keySet().stream().anyMatch(t -> t.startsWith("欢迎使用")));
            // Leaving the page ends its collection of WeChat's results.
            activity.onBackPressed();
            idle(1);
        }
    }

    /** WeChat's signed callback to WXEntryActivity, as WXEntryActivityTest builds it. */
    private static void deliver(int errCode, String code) {
        // Builds the same auth response intent as WXEntryActivityTest. The value stored under
        // _mmessage_checksum comes from the same content, version and package that the extras
        // carry.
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
        // Only onCreate runs, and the activity is expected to post its result there.
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
    }

    private void waitFor(String text) throws InterruptedException {
        // Waits about five seconds of real time for the text, then asserts with the drawn texts as
        // the message.
        for (int i = 0; i < 100 && !drawn().containsKey(text); i++) {
            idle(0);
            Thread.sleep(50);
        }
        assertTrue(drawn().keySet().toString(), drawn().containsKey(text));
    }

    private static void idle(int seconds) {
        // Unlike the widget test's idle, this does not sleep, so callers that wait on the network
        // add their own Thread.sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        return drawn(activity.getWindow().getDecorView());
    }

    private Map<String, float[]> drawn(View root) {
        // Runs pending main-thread work first, so the drawing shows updates that were posted but
        // not yet run.
        idle(0);
        Map<String, float[]> drawn = new LinkedHashMap<>();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                getMatrix().mapPoints(point);
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start. */
    private void tap(float[] at) {
        tap(activity.getWindow().getDecorView(), at);
    }

    private void tap(View root, float[] at) {
        assertNotNull("the place to tap is drawn", at);
        long t = SystemClock.uptimeMillis();
        // Offsets the baseline start by 8 px right and 6 px up so the touch lands on the glyphs.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }
}
