/*
 * Checks that neither a WeChat payment reply nor a redeem code grants Pro unless the test's
 * account server confirms it. One activity field holds the window being driven, first MainActivity
 * and then the GuideProPurchaseActivity started from its 关于 page; drawn and tap both act on that
 * window. WeChat's replies are delivered by building its entry activities from a checksummed
 * Intent (callback), and waitUntil polls a condition while idling the main looper. The steps
 * depend on each other: sign-in comes before the guide, and the order is created before the pay
 * reply arrives.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity;
import com.dalbevex.readerzen.wxapi.WXEntryActivity;
import com.dalbevex.readerzen.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import accountserver.AccountServerStandIn;
import unnamed.ProEntitlementChecker;

/**
 * Signed in through WeChat's callback, 设置 → 关于 → App介绍 opens the guide, whose membership page lists
 * the plans; buying one creates an order on the account server and asks WeChat to pay, which is not
 * installed (无法调用微信支付). A PaySuccess from WeChat that the server does not confirm leaves Pro unpaid,
 * and so does a redeem code that the server refuses (兑换失败).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class ProPurchaseUnpaidTest {
    /**
     * The activity whose window drawn() and tap() use; reassigned to the guide once it replaces
     * MainActivity.
     */
    private Activity activity;

    @Test
    public void buyingAsksWeChatAndAnUnconfirmedPaymentGrantsNothing() throws Exception {
        // Robolectric keeps the app's statics from test to test: a new process starts without the
        // account singleton, which an earlier test bound to its own (now gone) Application.
        java.lang.reflect.Field instance = unnamed.AuthManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The same code is sent in the SendAuth reply below, and the test then waits for logged_in
        // to become true.
        try (AccountServerStandIn server = AccountServerStandIn.start("wx-code-1")) {
            SharedPreferences account = RuntimeEnvironment.getApplication().getSharedPreferences("readerzen_account_session", 0);
            account.edit().putString("account_server_url", server.baseUrl()).commit();
            // Agreeing before MainActivity starts keeps the agreement dialog from covering the
            // shelf and its 设置 tab.
            PrivacyAgreement.agree();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(2);
            tap(drawn().get("设置"));
            tap(drawn().get("账号"));
            // Command 1 sends the reply to WXEntryActivity with the code and the state login; any
            // command other than 5 goes there.
            callback(new SendAuth.Resp(), "weixin://sendresp", 1, "wx-code-1");
            // Sign-in finishes asynchronously; the session's logged_in flag shows when it has.
            waitUntil(() -> account.getBoolean("logged_in", false));
            // Signed in, the sheet hands back to the settings list.
            tap(drawn().get("关于"));
            // The App介绍 row's drawn text may have a prefix, so it is matched by its ending; get()
            // fails the test if no such text is drawn.
            tap(drawn().entrySet().stream().filter(e -> e.getKey().endsWith("App介绍")).findFirst().get().getValue());
            // Robolectric records the Intent instead of starting it; the guide is then built from
            // it by hand and given window focus like a front window.
            Intent guide = shadowOf(activity).getNextStartedActivity();
            assertEquals(GuideProPurchaseActivity.class.getName(), guide.getComponent().getClassName());
            activity = Robolectric.buildActivity(GuideProPurchaseActivity.class, guide).setup().windowFocusChanged(true).get();
            idle(1);
            // 继续 leaves the guide's first page for the membership page.
            tap(drawn().get("继续"));
            // The membership page lists the plans; the first is picked, and a tap on it buys it.
            tap(drawn().get("¥299.00"));
            // The pay request cannot reach WeChat, so the app shows this toast; by then the server
            // has created the order.
            waitUntil(() -> "无法调用微信支付".equals(toast()));
            // One order exists, and its value names the plan bought, lifetime_pro.
            assertEquals(1, server.orders.size());
            assertEquals("lifetime_pro", server.orders.values().iterator().next());

            // Command 5 sends a successful PayResp (errCode 0) to WXPayEntryActivity; the server
            // has no confirmed payment, so the app reports nothing to restore.
            callback(new PayResp(), "weixin://pay", 5, null);
            waitUntil(() -> "未找到可恢复的购买记录".equals(toast()));
            // Both the stored is_pro flag and ProEntitlementChecker must still say not Pro.
            assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("reader_zen_pro_entitlement", 0).getBoolean("is_pro", false));
            assertFalse(new ProEntitlementChecker(RuntimeEnvironment.getApplication()).hasProAccess());

            // 兑换码 under the plans: a code the server does not know is refused (兑换失败: 兑换码无效), the dialog stays.
            tap(drawn().get("兑换码"));
            // The code field is found through its dialog's title: with tap's own offsets, a title
            // drawn at y=400 is tapped near y=454, inside the field below it.
            float[] title = drawn().get("兑换");
            tap(new float[] {title[0], title[1] + 60});
            // findFocus returns the field only if the tap above gave it focus.
            View field = activity.getWindow().getDecorView().findFocus();
            assertTrue("the code field takes text input", field != null && field.onCheckIsTextEditor());
            // The code is typed through an input connection, the way a keyboard sends text.
            field.onCreateInputConnection(new EditorInfo()).commitText("GIFT-2026", 1);
            tap(drawn().get("确定"));
            // The refusal is drawn in the dialog rather than toasted, so the wait redraws the
            // window each round.
            waitUntil(() -> drawn().containsKey("兑换码无效"));
            // The typed code is still drawn, showing that the dialog stayed open after the
            // refusal.
            assertTrue(drawn().containsKey("兑换失败") && drawn().containsKey("GIFT-2026"));
            assertFalse(new ProEntitlementChecker(RuntimeEnvironment.getApplication()).hasProAccess());
            // The guide is finished and idled inside the try block, while the server is still
            // running.
            activity.finish();
            idle(1);
        }
    }

    /** WeChat's signed callback (errCode 0) to its entry activity, as WXEntryActivityTest builds it. */
    private static void callback(BaseResp resp, String content, int command, String code) {
        // The package, content and SDK version all go into the checksum below, so these extras
        // must match each other.
        String pkg = "com.tencent.mm";
        int sdkVersion = 0x27000D41;
        // errCode 0 marks success for both reply types.
        resp.errCode = 0;
        // Only a login reply carries a code and state; the pay reply is sent without either.
        if (resp instanceof SendAuth.Resp) {
            ((SendAuth.Resp) resp).code = code;
            ((SendAuth.Resp) resp).state = "login";
        }
        Bundle extras = new Bundle();
        // toBundle writes the reply's fields into the extras that the Intent carries.
        resp.toBundle(extras);
        // Example: the pay call passes 5 and reaches WXPayEntryActivity; the login call passes 1
        // and reaches WXEntryActivity.
        Class<? extends Activity> entry = command == 5 ? WXPayEntryActivity.class : WXEntryActivity.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", pkg);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, pkg));
        intent.putExtra("_wxapi_command_type", command);
        // Only onCreate runs for the entry activity; it is never started, resumed or shown.
        Robolectric.buildActivity(entry, intent).create();
    }

    /**
     * Up to 100 rounds of an idle and a 50 ms sleep, about five seconds, so work on the main
     * looper and on other threads can both finish; a final idle second runs whatever the last step
     * posted, then the assert fails the test if the condition never held.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(0);
            Thread.sleep(50);
        }
        idle(1);
        assertTrue(done.getAsBoolean());
    }

    /** The text of the app's latest toast (its own text view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null before any toast, so waits that compare with equals keep polling; the cast holds
        // only for toasts given their own TextView.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /**
     * Runs the main-looper tasks due within the next given seconds of the paused clock.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        // Idles first so pending layout and invalidation finish before drawing.
        idle(0);
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Draws the driven window into a throwaway bitmap whose Canvas records text instead of
        // painting it; a size of at least 1 keeps createBitmap from rejecting an unmeasured view.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            // All six text entry points are caught, since which one a view calls depends on how it
            // lays out text.
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the offset of the view being drawn, so the point ends up
                // in decor-view coordinates.
                getMatrix().mapPoints(point);
                // Trimmed so padded labels match; the first drawn copy of a repeated text keeps
                // its point.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start. */
    private void tap(float[] at) {
        // When the target is missing, the message lists every drawn text.
        assertNotNull("the place to tap is drawn: " + drawn().keySet(), at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // 8 right of the text's start and 6 above its baseline lands inside the first glyph.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        // UP 50 ms later at the same point reads as a tap; one idle second then runs the click.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        idle(1);
    }
}
