/*
 * Tests GuideProPurchaseActivity by drawing its window onto a recording canvas to find labels and
 * then tapping them. The first test walks the guide to its end and checks both the entitlement
 * checker and its preference keys, to show that no Pro flag or trial expiry was written. The
 * second test points the account session at a server started for that test and taps a price while
 * signed out. It waits for the sign-in prompt, then delivers a WeChat sign-in callback through
 * WXEntryActivity and polls until the server records an order. The AuthManager singleton is
 * cleared before and after this test so that sign-in state set here does not reach other tests.
 */
package com.dalbevex.readerzen.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import accountserver.AccountServerStandIn;
import com.dalbevex.readerzen.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import unnamed.ProEntitlementChecker;

/**
 * The guide's pages: the welcome page with its feature rows, 继续, then 开始使用 on the membership page
 * closes the guide, and Pro stays unpaid.
 * Signed out, buying a plan asks for sign-in; once WeChat signs in, the purchase goes on (an order on
 * the account server, WeChat asked to pay) and Pro stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideProPurchaseActivityTest {
    @Test
    public void theGuideEndsWithoutGrantingPro() {
        GuideProPurchaseActivity activity = Robolectric.buildActivity(GuideProPurchaseActivity.class).setup().get();
        // Two seconds of looper time let startup work settle before the first draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Map<String, float[]> welcome = drawn(activity);
        assertTrue(welcome.keySet().toString(), welcome.containsKey("私人文档"));
        tap(activity, welcome.get("继续"));
        // The point is read from the membership page as it is drawn now, before anything changes.
        float[] start = drawn(activity).get("开始使用");
        // Confirms the guide is still open, so the next assertion ties the finish to the 开始使用 tap.
        assertFalse(activity.isFinishing());
        tap(activity, start);
        assertTrue(activity.isFinishing());
        assertFalse(new ProEntitlementChecker(RuntimeEnvironment.getApplication()).hasProAccess());
        SharedPreferences pro = RuntimeEnvironment.getApplication().getSharedPreferences("reader_zen_pro_entitlement", 0);
        assertFalse(pro.getBoolean("is_pro", false));
        // A zero expiry shows that no trial was started, alongside the absent Pro flag.
        assertEquals(0L, pro.getLong("trial_pro_expires_at", 0L));
    }

    @Test
    public void buyingSignedOutGoesOnOnceSignedIn() throws Exception {
        // Nulls the static singleton so that this test's AuthManager is created fresh against this
        // test's Application and preferences.
        java.lang.reflect.Field instance = unnamed.AuthManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The try-with-resources block closes the server when the test ends, even if an assertion
        // fails.
        try (AccountServerStandIn server = AccountServerStandIn.start("wx-code-1")) {
            SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("readerzen_account_session", 0);
            // commit() writes synchronously, so the URL is stored before the activity is built.
            account.edit().putString("account_server_url", server.baseUrl()).commit();
            GuideProPurchaseActivity activity = Robolectric.buildActivity(GuideProPurchaseActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            tap(activity, drawn(activity).get("继续"));
            // Taps the lifetime price while signed out; the order checked at the end must be for
            // this plan.
            tap(activity, drawn(activity).get("¥299.00"));
            // Up to 100 rounds, each sleeping 50 ms of real time for background threads and then
            // advancing the looper 100 ms for posted callbacks, until a text starting with 欢迎使用 is
            // drawn. That is about 5 s of wall time at most.
            for (int i = 0; i < 100 && !drawn(activity).keySet().stream().anyMatch(t -> t.startsWith("欢迎使用")); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(drawn(activity).keySet().toString(), drawn(activity).keySet().stream().anyMatch(t -> t.startsWith("欢迎使用")));
            // No order exists yet: while signed out, the purchase has stopped at sign-in.
            assertTrue(server.orders.isEmpty());
            // WeChat's signed sign-in callback, as WXEntryActivityTest builds it.
            SendAuth.Resp resp = new SendAuth.Resp();
            // The code matches the one the server was started with.
            resp.code = "wx-code-1";
            resp.state = "login";
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            // The checksum is computed from the same content, SDK version and package values that
            // are put alongside it, so all four stay consistent with each other.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", "weixin://sendresp")
                    .putExtra("_mmessage_sdkVersion", 0x27000D41).putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("weixin://sendresp", 0x27000D41, "com.tencent.mm"))
                    .putExtra("_wxapi_command_type", 1);
            // Only create() is run; the test relies on the response being handled while the
            // activity is created.
            Robolectric.buildActivity(WXEntryActivity.class, intent).create();
            // Same polling as above, this time until the server holds an order.
            for (int i = 0; i < 100 && server.orders.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // The value of the first recorded order must be lifetime_pro, the plan behind ¥299.00.
            assertEquals("lifetime_pro", server.orders.values().stream().findFirst().orElse(null));
            // An order is recorded but no payment is confirmed during the test, so Pro stays off.
            assertFalse(new ProEntitlementChecker(RuntimeEnvironment.getApplication()).hasProAccess());
            // Finishing and idling let the activity's remaining work run before the try block
            // closes the server.
            activity.finish();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            instance.set(null, null); // the signed-in singleton would outlive this test's Application
        }
    }

    /** Each text the window draws, with the point it was drawn at. */
    private static Map<String, float[]> drawn(GuideProPurchaseActivity activity) {
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // The bitmap is clamped to 1×1 because createBitmap rejects a zero size. keep() maps each
        // point through the matrix to window coordinates, and keeps the first point for each
        // trimmed text.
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

    /**
     * Down and up 50 ms apart, offset +8 and −6 from the text's origin, then one second of looper
     * time.
     */
    private static void tap(GuideProPurchaseActivity activity, float[] at) {
        assertTrue("the label to tap is drawn", at != null);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
