/*
 * Drives MainActivity through three starts in one process against the test's account server and
 * checks the privacy agreement from refusal to acceptance. Texts and their window points are found
 * by drawing a window into a recording Canvas (drawn), and taps are sent at those points (tap),
 * with the main looper idled after each so queued work runs. The first start is refused, the
 * second agreed, and the third must not ask. The server's installations list counts device
 * reports, which must end at exactly one. All starts share the same preferences and server, so the
 * order of the steps matters.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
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
import org.robolectric.shadows.ShadowDialog;

import accountserver.AccountServerStandIn;
import unnamed.DeviceReporter;

/**
 * A new install starts on the privacy agreement over the shelf: 不同意 closes the app and the next
 * start asks again; 同意 shows the shelf, stores the agreement and reports the device to the account
 * server once; a restart does not ask again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyAgreementTest {
    @Test
    public void theFirstStartAsksForTheAgreementUntilAgreed() throws Exception {
        // The reporter's once-per-process guard is static: an earlier test's start may have set it.
        DeviceReporter.reporting.set(false);
        // The server's base URL is all this test uses for sign-in; its installations list records
        // each device report that reaches it.
        try (AccountServerStandIn server = AccountServerStandIn.start("wx-code-1")) {
            // commit writes at once, so the server URL is in place before the first activity
            // starts.
            RuntimeEnvironment.getApplication().getSharedPreferences("readerzen_account_session", 0).edit()
                    .putString("account_server_url", server.baseUrl()).commit();
            // An absent key reads as false here, which is how "not agreed" looks after a refusal.
            SharedPreferences privacy = RuntimeEnvironment.getApplication().getSharedPreferences("reader_zen_privacy_preferences", 0);

            Activity first = start();
            Dialog agreement = ShadowDialog.getLatestDialog();
            assertTrue(agreement.isShowing());
            // The key set is the failure message, so a missing title prints every text the dialog
            // drew.
            Map<String, float[]> texts = drawn(agreement.getWindow().getDecorView());
            assertTrue(texts.keySet().toString(), texts.containsKey("隐私政策和用户协议"));
            // Declining must finish the activity and store nothing, so the flag still falls back
            // to false.
            tap(agreement.getWindow().getDecorView(), texts.get("不同意"));
            assertTrue(first.isFinishing());
            assertFalse(privacy.getBoolean("privacy_agreed", false));

            // A second activity in the same process: the refusal must not have been remembered.
            Activity second = start();
            agreement = ShadowDialog.getLatestDialog();
            assertTrue("a new start asks again", agreement.isShowing());
            View dialog = agreement.getWindow().getDecorView();
            float[] agree = drawn(dialog).get("同意");
            // The recorded x is where the text's drawing begins; for a short label in a centred
            // full-width button it lands near the middle. Example: a 400-pixel-wide dialog allows
            // x within 50 of 200.
            assertTrue("同意 is centred in its full-width button", Math.abs(agree[0] - dialog.getWidth() / 2f) < dialog.getWidth() / 8f);
            tap(dialog, agree);
            assertFalse(agreement.isShowing());
            assertFalse(second.isFinishing());
            assertTrue(drawn(second.getWindow().getDecorView()).containsKey("书架"));
            assertTrue(privacy.getBoolean("privacy_agreed", false));
            // The report reaches the server asynchronously: each round idles the looper and sleeps
            // 50 ms, giving up after 100 rounds (about five seconds), after which the size check
            // fails.
            for (int i = 0; i < 100 && server.installations.isEmpty(); i++) {
                idle(0);
                Thread.sleep(50);
            }
            // Exactly one report, and its body, used as the failure message, carries an install_id
            // field.
            assertEquals(1, server.installations.size());
            assertTrue(server.installations.get(0), server.installations.get(0).contains("\"install_id\""));

            Activity third = start();
            // getLatestDialog still returns the second start's agreement, now dismissed, so "not
            // showing" means the third start opened no new one.
            assertFalse("a restart does not ask again", ShadowDialog.getLatestDialog().isShowing());
            assertTrue(drawn(third.getWindow().getDecorView()).containsKey("书架"));
            // Waits and idles so a second report, if the third start sent one, has time to arrive
            // before the count is checked again.
            Thread.sleep(200);
            idle(1);
            assertEquals(1, server.installations.size());
        }
    }

    /**
     * setup() runs create, start, resume and makes the window visible; two idle seconds then let
     * posted and delayed UI work settle before anything is drawn.
     */
    private static Activity start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);
        return activity;
    }

    /**
     * Advances the paused main-looper clock by the given seconds, running every task due by then;
     * idle(0) runs only what is already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Each text the window draws, with the point it was drawn at. */
    private static Map<String, float[]> drawn(View root) {
        // Idles first so pending layout and invalidation finish before the window is drawn.
        idle(0);
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Draws the whole view tree into a throwaway bitmap whose Canvas records text instead of
        // painting it; Math.max(1, ...) keeps the bitmap from being zero-sized when the view has
        // no size yet, which createBitmap rejects.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            // All six text entry points are overridden, since which one a view calls depends on
            // how it lays out its text.
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // The canvas matrix holds the translation of the view being drawn, so the point
                // becomes a root-view coordinate that dispatchTouchEvent on the root understands.
                getMatrix().mapPoints(point);
                // Trimmed so padded labels match; putIfAbsent keeps the first drawing of a
                // repeated text.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start. */
    private static void tap(View root, float[] at) {
        // A null point means the text was never drawn; failing here names that instead of a
        // NullPointerException below.
        assertNotNull("the place to tap is drawn", at);
        long t = SystemClock.uptimeMillis();
        // 8 pixels right of the text's start and 6 above its baseline lands inside the first glyph
        // rather than on its edge or below it.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        // UP 50 ms after DOWN at the same point reads as a tap, not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        // One idle second lets the click handler and whatever it posts run.
        idle(1);
    }
}
