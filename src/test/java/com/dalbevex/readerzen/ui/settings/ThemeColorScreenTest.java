/*
 * Drives ThemeColorActivity by drawing windows onto a recording canvas to find labels, then
 * tapping at those labels or at fixed title-bar points measured from the right edge. Each test
 * adds a theme through the add menu and saves it, then edits, shares, copies, deletes or pastes
 * it; one test instead hands the screen a broken theme file. Results are checked through
 * ImportParser's stored themes, toasts and the texts drawn. Dialogs are separate windows, so the
 * overloads that take a View are given the dialog's decor view, while the no-argument ones use the
 * activity's window. Each test builds its own activity with window focus, and the name field's
 * input connection relies on that focus.
 */
package com.dalbevex.readerzen.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

import unnamed.ImportParser;
import unnamed.ThemeMode;
import unnamed.ZentropyRenderModel;

/**
 * The theme colour screen as the app opens it: a theme added from the title bar's menu, named
 * 暮色 and made dark, saved, applied and shared as a .zentheme; a colour edited and reset; a theme
 * deleted after its confirmation, and the built-in 墨水屏's page opens; the system back leaves the palette editor for the list; a broken theme file handed to the screen toasts and saves nothing.
 * A theme's code (主题码分享) pasted through 粘贴主题码 imports it; 复制 saves a copy; the form draws 主题类型.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeColorScreenTest {
    /**
     * Holds the broken theme file; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The activity that the no-argument drawn() and tap() act on; each test sets it.
     */
    private Activity activity;

    @Test
    public void aNewThemeIsNamedSavedAppliedAndExported() throws Exception {
        // windowFocusChanged(true) gives the window focus, so key events sent through the name
        // field's input connection are not dropped.
        activity = Robolectric.buildActivity(ThemeColorActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int width = activity.getWindow().getDecorView().getWidth();
        // The title bar's add menu: 手动增加 opens a new theme's information page.
        tap(new float[]{width - 20, 30});
        tap(drawn().get("手动增加"));
        // The form's 主题类型 row draws its label beside the options.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("主题类型") && drawn().containsKey("仅暗夜"));
        // Taps 100 px right of where 新主题 starts, on the same baseline, to focus the name field.
        tap(new float[]{drawn().get("新主题")[0] + 100, drawn().get("新主题")[1]});
        // Found depth-first: the first view that reports itself as a text editor.
        View editor = textEditor(activity.getWindow().getDecorView());
        assertNotNull("the name field takes text input", editor);
        InputConnection input = editor.onCreateInputConnection(new EditorInfo());
        // One delete per character of the default name clears the field, so 新主题 takes three down
        // and up pairs.
        for (int i = 0; i < "新主题".length(); i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        // A cursor position of 1 places the cursor after the committed text.
        input.commitText("暮色", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Choosing 仅暗夜 sets the type that is asserted as ThemeMode.Dark below.
        tap(drawn().get("仅暗夜"));
        // The title bar's save button stores it and opens its page; 应用 selects it.
        tap(new float[]{width - 36, 30});
        assertTrue(drawn().keySet().toString(), drawn().containsKey("暮色"));
        tap(drawn().get("应用"));
        // A new ImportParser reads the selection back, showing that it was stored and not only
        // shown.
        ZentropyRenderModel selected = new ImportParser(activity).selectedTheme();
        assertEquals("暮色", selected.name);
        assertEquals(ThemeMode.Dark, selected.type);
        // The page's share button: 带图片分享 offers the theme as a .zentheme package. (FileProvider keeps
        // an earlier test's roots: cleared as BookNotesTest does.)
        ((Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        tap(new float[]{width - 20, 30});
        tap(drawn().get("带图片分享"));
        // The share opens a chooser, whose EXTRA_INTENT is the send intent carrying the file's
        // URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), stream.getLastPathSegment().endsWith(".zentheme"));
    }

    @Test
    public void anEditedColourIsResetToTheThemesOwn() throws Exception {
        activity = Robolectric.buildActivity(ThemeColorActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int width = activity.getWindow().getDecorView().getWidth();
        tap(new float[]{width - 20, 30});
        tap(drawn().get("手动增加"));
        // Saving straight away keeps the default name 新主题, which later assertions look for.
        tap(new float[]{width - 36, 30});
        // The saved theme's page: 浅色 全局通用 opens its palette editor.
        tap(drawn().get("全局通用"));
        // The colour before editing, read as the #-prefixed text on the 主题色 row.
        String own = editorValue();
        // 主题色's colour dialog: R to the end of its slider gives full red, a typed hex value
        // replaces it, 确定 applies it.
        tap(drawn().get("主题色"));
        // A shown dialog's window takes input focus on a device; Robolectric gives it none, and a
        // window without focus drops the key events the input connection sends.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ShadowViewRootImpl) Shadow.extract(dialog.getViewRootImpl())).callWindowFocusChanged(true);
        // Taps 30 px in from the dialog's right edge, on the R label's baseline, to move R's
        // slider to its end.
        tap(dialog, new float[]{dialog.getWidth() - 30, drawn(dialog).get("R")[1]});
        // The drawn value is #AARRGGBB, so characters 3 and 4 are red. For example, #FF336699
        // becomes #FFFF6699.
        String red = own.substring(0, 3) + "FF" + own.substring(5);
        assertTrue(drawn(dialog).keySet().toString(), drawn(dialog).containsKey(red));
        // The hex field takes a typed value in its place.
        tap(dialog, new float[]{drawn(dialog).get(red)[0] + 100, drawn(dialog).get(red)[1]});
        InputConnection input = textEditor(dialog).onCreateInputConnection(new EditorInfo());
        // One delete per character of the red value (9 for #AARRGGBB) empties the field before the
        // new value goes in.
        for (int i = 0; i < red.length(); i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        input.commitText("#FF123456", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(dialog, drawn(dialog).get("确定"));
        // The editor row now shows the typed value and not the slider's red.
        assertEquals("#FF123456", editorValue());
        // 重置 asks first; 确定 puts the section's own colours back.
        tap(drawn().get("重置"));
        tap(drawn().get("确定"));
        assertEquals("已重置", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // After the reset, the row shows the colour read before any edit.
        assertEquals(own, editorValue());
        // The system back leaves the editor for the theme list, as it leaves a theme's page.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The list is shown again while the activity stays open, so back moved one level up
        // instead of finishing.
        assertTrue(drawn().keySet().toString(), !drawn().containsKey("主题色") && drawn().containsKey("新主题"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aThemeIsDeletedAfterItsConfirmation() throws Exception {
        activity = Robolectric.buildActivity(ThemeColorActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int width = activity.getWindow().getDecorView().getWidth();
        tap(new float[]{width - 20, 30});
        tap(drawn().get("手动增加"));
        tap(new float[]{width - 36, 30});
        // The saved theme's page: the sheet button left of share offers 删除, which asks first.
        tap(new float[]{width - 68, 30});
        tap(drawn().get("删除"));
        // The latest dialog is the delete confirmation; its text is read from its own window.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(drawn(dialog).keySet().toString(), drawn(dialog).containsKey("确定删除「新主题」？"));
        tap(dialog, drawn(dialog).get("确定"));
        // An empty custom list shows that the deletion was stored.
        assertTrue(new ImportParser(activity).customThemes().isEmpty());
        assertTrue(drawn().keySet().toString(), !drawn().containsKey("新主题"));
        // The built-in 墨水屏 (no author or dates given) opens its page too.
        tap(drawn().get("墨水屏"));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("黑白高对比、透明列表与清晰边框"));
    }

    @Test
    public void aThemeCodeIsPastedAsATheme() throws Exception {
        activity = Robolectric.buildActivity(ThemeColorActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int width = activity.getWindow().getDecorView().getWidth();
        tap(new float[]{width - 20, 30});
        tap(drawn().get("手动增加"));
        tap(new float[]{width - 36, 30});
        // The saved theme's share button: 主题码分享 puts its code on the clipboard; then it is deleted.
        tap(new float[]{width - 20, 30});
        tap(drawn().get("主题码分享"));
        // The clipboard keeps the code after the delete, so the paste below can bring back the
        // same theme.
        tap(new float[]{width - 68, 30});
        tap(drawn().get("删除"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, drawn(dialog).get("确定"));
        assertTrue(new ImportParser(activity).customThemes().isEmpty());
        // The add menu's 粘贴主题码 imports the code's theme and opens its page.
        tap(new float[]{width - 20, 30});
        tap(drawn().get("粘贴主题码"));
        assertEquals("导入成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The imported theme carries the deleted theme's name, so the code held the theme itself.
        assertEquals("新主题", ((ZentropyRenderModel) new ImportParser(activity).customThemes().get(0)).name);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(drawn().keySet().toString(), drawn().containsKey("新主题"));
    }

    @Test
    public void aThemeIsCopiedFromItsSheet() throws Exception {
        activity = Robolectric.buildActivity(ThemeColorActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int width = activity.getWindow().getDecorView().getWidth();
        tap(new float[]{width - 20, 30});
        tap(drawn().get("手动增加"));
        tap(new float[]{width - 36, 30});
        // The saved theme's sheet: 复制 saves a copy and opens its page.
        tap(new float[]{width - 68, 30});
        tap(drawn().get("复制"));
        assertEquals("已复制", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Two stored themes: the original and its copy.
        assertEquals(2, new ImportParser(activity).customThemes().size());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The copy's name is the original's with " 副本" appended.
        assertTrue(drawn().keySet().toString(), drawn().containsKey("新主题 副本"));
    }

    /** The value drawn on the editor's 主题色 row (the text right of it on the same line). */
    private String editorValue() {
        Map<String, float[]> drawn = drawn();
        float[] row = drawn.get("主题色");
        assertNotNull(drawn.keySet().toString(), row);
        // The first #-prefixed text in draw order whose baseline is within 8 px of the label's
        // counts as the row's value; null is returned if there is none.
        for (Map.Entry<String, float[]> e : drawn.entrySet()) {
            if (e.getKey().startsWith("#") && Math.abs(e.getValue()[1] - row[1]) < 8) {
                return e.getKey();
            }
        }
        return null;
    }

    @Test
    public void aBrokenThemeFileIsRefusedAndNothingSaved() throws Exception {
        File file = folder.newFile("broken.zentheme");
        // The file content is not a theme, so the import must fail.
        Files.write(file.toPath(), "not a theme".getBytes(StandardCharsets.UTF_8));
        // An ACTION_VIEW intent with a file URI, aimed at the activity, which makes it import the
        // file on start.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), RuntimeEnvironment.getApplication(), ThemeColorActivity.class);
        activity = Robolectric.buildActivity(ThemeColorActivity.class, view).setup().get();
        // Up to 40 rounds of 250 ms looper time plus 100 ms of real sleep, about 4 s of wall time,
        // for the import to report through a toast.
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        assertNotNull("a failure toast", ShadowToast.getLatestToast());
        // Nothing is saved after the failure.
        assertTrue(new ImportParser(activity).customThemes().isEmpty());
    }

    /**
     * Depth-first search that returns the first view accepting text input, or null if none does.
     */
    private static View textEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textEditor(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Each text the window draws, with the point it was drawn at. */
    private Map<String, float[]> drawn() {
        // Unlike the other tests' helper, this does not idle first; tap() and the tests idle
        // before reading.
        return drawn(activity.getWindow().getDecorView());
    }

    private static Map<String, float[]> drawn(View root) {
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Same recording canvas: the size is clamped to at least 1, points are mapped to window
        // coordinates, and the first point is kept for each trimmed text.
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

    /** A finger tap just inside a drawn text's start (or at a given point). */
    private void tap(float[] at) {
        // Taps inside the activity's window; dialogs use the overload below with their own decor
        // view.
        tap(activity.getWindow().getDecorView(), at);
    }

    private static void tap(View root, float[] at) {
        assertNotNull("the place to tap is drawn", at);
        long t = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at +8 and −6 from the given point, then one second of looper
        // time so that handlers run.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 8, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
