/*
 * Drives MainActivity end to end by tapping drawn text. drawn() renders the decor view onto a
 * recording canvas to map each label to its window point, tap() sends a down and up pair just
 * inside that point, and type() taps digit labels one by one. The first activity sets a passcode
 * and switches the lock on, then is destroyed so that a second build goes through startup again
 * and must show the lock screen. Every helper reads the activity field, so it must point at the
 * activity being shown.
 */
package com.dalbevex.readerzen.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalbevex.readerzen.MainActivity;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * 设置 → 隐私保护: 设置密码 takes 1234 twice, the app lock is switched on; a restart of MainActivity
 * shows the passcode screen, 0000 is refused with the code's message, 1234 opens the shelf.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
public class AppLockTest {
    /**
     * Reassigned after the restart so that the helpers draw and tap the locked instance rather
     * than the destroyed one.
     */
    private MainActivity activity;

    @Test
    public void aPasscodeLocksTheNextStart() {
        // Called before the activity is built, so the agreement is already recorded when
        // MainActivity starts.
        com.dalbevex.readerzen.PrivacyAgreement.agree();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        activity = first.get();
        idle(2);
        tap(drawn().get("设置"));
        tap(drawn().get("隐私保护"));
        // The message lists every drawn text, so a failure shows what the screen held instead.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("请先设置密码，然后再开启应用锁功能。"));
        tap(drawn().get("设置密码"));
        type("1234");
        type("1234");
        assertEquals("密码设置成功", toast());
        assertTrue(drawn().keySet().toString(), drawn().containsKey("修改密码") && drawn().containsKey("关闭密码"));
        // The lock's switch sits at the end of its row, level with the title and summary.
        float[] title = drawn().get("应用锁");
        float[] summary = drawn().get("开启后，进入应用需要密码验证");
        View root = activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        // The switch draws no text, so its point is computed: 62dp in from the right edge, and
        // halfway between the two baselines plus 6 px, which cancels tap()'s −6 so the touch lands
        // on the midpoint. For example, baselines 300 and 340 give y 326, and tap() sends 320.
        tap(new float[] {root.getWidth() - 62 * density, (title[1] + summary[1]) / 2 + 6});
        assertEquals("已开启", toast());
        // Reads the stored flag itself, so the restart below is tested against the persisted state
        // and not only the toast.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("reader_zen_privacy_preferences", 0).getBoolean("app_lock", false));
        // The first activity is torn down completely, so the second build starts from scratch
        // while the preferences written above remain in the shared Application.
        first.pause().stop().destroy();

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);
        Map<String, float[]> locked = drawn();
        assertTrue(locked.keySet().toString(), locked.containsKey("请输入密码解锁"));
        assertFalse(locked.keySet().toString(), locked.containsKey("书架"));
        type("0000");
        assertTrue(drawn().keySet().toString(), drawn().containsKey("密码错误，请重新输入"));
        type("1234");
        Map<String, float[]> shelf = drawn();
        assertFalse(shelf.keySet().toString(), shelf.containsKey("请输入密码解锁"));
        assertTrue(shelf.keySet().toString(), shelf.containsKey("书架") && shelf.containsKey("导入书籍"));
    }

    /** The latest toast's text (the app's toasts are a styled text view). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown yet, so assertEquals reports a mismatch instead
        // of throwing.
        return toast == null ? null : String.valueOf(((android.widget.TextView) toast.getView()).getText());
    }

    private void type(String digits) {
        // Redraws before each digit because a tap can change the screen; a digit that is not drawn
        // makes tap() fail its null check.
        for (char digit : digits.toCharArray()) {
            tap(drawn().get(String.valueOf(digit)));
        }
    }

    private static void idle(int seconds) {
        // Advances the paused main looper's clock and runs every task that falls due in that span;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        // Runs pending main-thread work first so that the drawing reflects the last tap.
        idle(0);
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Width and height are clamped to at least 1 because createBitmap rejects a zero size,
        // which a view has before its first layout.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                // Mapping through the canvas matrix adds the translations applied for each child
                // view, giving decor-view coordinates that tap() can dispatch.
                getMatrix().mapPoints(point);
                // Keys are trimmed; putIfAbsent keeps the first point, so a text drawn twice maps
                // to its first place in draw order.
                drawn.putIfAbsent(text.trim(), point);
            }
        });
        return drawn;
    }

    /** A finger tap just inside a drawn text's start. */
    private void tap(float[] at) {
        assertNotNull("the place to tap is drawn", at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The +8 and −6 offsets move from the start of the text's baseline into its glyphs, inside
        // the view that drew it.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        // One second of looper time lets click handlers, toasts and screen changes run before the
        // next read.
        idle(1);
    }
}
