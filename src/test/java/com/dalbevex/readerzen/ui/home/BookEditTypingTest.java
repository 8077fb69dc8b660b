/*
 * Drives BookEditActivity as a user with an input method would. openTitleField stores a book,
 * opens the editor, taps beside the drawn title and returns the InputConnection of the first view
 * that accepts text; that connection then takes delete keys and committed text. save drags the
 * form up so 保存 comes into view and taps it, and stored reads the record back for the assertions.
 * All helpers find their targets by the strings the window draws, so they need the activity field
 * that openTitleField sets, and each step idles the main looper so the editor's queued work
 * finishes.
 */
package com.dalbevex.readerzen.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/**
 * Typing in BookEditActivity: a tap on the title field, then what the input method sends through
 * the input connection the view gives (delete keys, committed text) edits the title; 保存 stores it,
 * and an emptied title is refused with 书名不能为空; a tap on another field takes the focus outline.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookEditTypingTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by openTitleField; every helper that draws or taps reads this activity's window.
     */
    private BookEditActivity activity;

    @After
    public void closeDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void textCommittedToTheTitleFieldRenamesTheBook() throws Exception {
        InputConnection input = openTitleField();
        // With the cursor at the end, six delete presses remove the six characters of TitleY and
        // leave the field empty before new text is committed.
        deleteKeys(input, "TitleY".length());
        // A newCursorPosition of 1 puts the cursor after the committed text, as ordinary typing
        // does.
        input.commitText("Lamp Street", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save();
        assertEquals("Lamp Street", stored().displayName);
    }

    @Test
    public void anEmptiedTitleIsRefused() throws Exception {
        InputConnection input = openTitleField();
        deleteKeys(input, "TitleY".length());
        // Saving with the field emptied by the deletes must show the toast and leave the stored
        // title unchanged.
        save();
        assertEquals("书名不能为空", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals("TitleY", stored().displayName);
    }

    /** Typed into the title, then the author: only the author field keeps the 2 px focus outline. */
    @Test
    public void onlyTheLastTappedFieldDrawsTheFocusOutline() throws Exception {
        // Committing A after TitleY makes the title draw as TitleYA, and B later turns AuthorX
        // into AuthorXB. Those new strings locate the two fields afterwards.
        openTitleField().commitText("A", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping 100 px right of the author text's start moves the focus to the author field.
        tap(new float[]{drawn().get("AuthorX")[0] + 100, drawn().get("AuthorX")[1]});
        textEditor(activity.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo()).commitText("B", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float[] title = drawn().get("TitleYA"), author = drawn().get("AuthorXB");
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The outline's left edge is 16 px (the padding) before the text.
        int focus = shot.getPixel((int) author[0] - 16, (int) author[1] - 6);
        // The 2 px outline covers both x−16 and x−15 beside the author text, so those two pixels
        // share its colour. The title field's pixel at x−16 must differ, showing that field no
        // longer draws the outline; y−6 keeps both probes inside the text row.
        assertEquals(focus, shot.getPixel((int) author[0] - 15, (int) author[1] - 6));
        assertNotEquals(focus, shot.getPixel((int) title[0] - 16, (int) title[1] - 6));
    }

    /** Opens the editor on a stored book, taps its title field and gives the view's input connection. */
    private InputConnection openTitleField() throws Exception {
        // Cleared so the helper opens the database of this test's application.
        ReaderDatabaseHelper.INSTANCE = null;
        File txt = folder.newFile("book.txt");
        Files.write(txt.toPath(), "第1章 开始\n第一行。\n".getBytes(StandardCharsets.UTF_8));
        Date now = new Date();
        BookRecord book = new BookRecord("book-1", "AuthorX", null, now, "TitleY", txt.getAbsolutePath(),
                String.valueOf(txt.length()), String.valueOf(now.getTime()), "txt", "default", now, null, 0);
        BookDatabase.saveFile$default(new BookDatabase(RuntimeEnvironment.getApplication()), book, false, 6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookEditActivity.class).putExtra("book_id", "book-1");
        // windowFocusChanged(true) gives the window focus, so focus and text input behave as in a
        // window the user is looking at.
        activity = Robolectric.buildActivity(BookEditActivity.class, intent).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A tap after the title's text puts the cursor at its end.
        tap(new float[]{drawn().get("TitleY")[0] + 100, drawn().get("TitleY")[1]});
        View editor = textEditor(activity.getWindow().getDecorView());
        assertNotNull("a view takes text input after the tap", editor);
        assertTrue(editor.hasFocus());
        // A fresh EditorInfo is passed for the view to fill in. The returned connection is the one
        // an input method would use to send keys and text to the focused field.
        return editor.onCreateInputConnection(new EditorInfo());
    }

    /** Drags the form up from its tags row, then taps 保存 below it. */
    private void save() {
        // The 标签 row is where the drag starts; if it is not drawn, the message lists what was.
        float[] tags = drawn().get("标签");
        assertNotNull(drawn().keySet().toString(), tags);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The drag starts inside 标签 and rises in ten steps 10 ms apart, ending at y = 54. For
        // example, with 标签 at y = 900 each MOVE is 84 px higher, from 810 down to 54, and UP at 54
        // scrolls the form up by about 840 px.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, tags[0] + 4, tags[1] - 6, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, tags[0] + 4, tags[1] - 6 - (tags[1] - 60) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, tags[0] + 4, 54, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The redraw after the scroll gives 保存's new position; tap fails with its message if 保存 is
        // still not drawn.
        tap(drawn().get("保存"));
    }

    private BookRecord stored() {
        // A new BookDatabase reads the record back, so the assertion sees what save wrote rather
        // than what the fields show.
        return new BookDatabase(RuntimeEnvironment.getApplication()).findBook("book-1");
    }

    private static void deleteKeys(InputConnection input, int count) {
        for (int i = 0; i < count; i++) {
            // Each press is a KEYCODE_DEL DOWN followed by an UP, which is what a keyboard sends
            // for one backspace.
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        // The looper is idled once after all presses, so the deletions apply before the caller
        // commits text or saves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Walks the view tree depth first and returns the first view whose onCheckIsTextEditor is
     * true. It returns null when no view in the tree accepts text.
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
        View root = activity.getWindow().getDecorView();
        Map<String, float[]> drawn = new LinkedHashMap<>();
        // Math.max keeps the bitmap at least 1×1, so createBitmap does not fail on a window with
        // no size yet.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)) {
            // Every String, char[] and CharSequence form of drawText and drawTextRun is
            // overridden, so text sent through any of them is recorded and not drawn.
            @Override public void drawText(String t, float x, float y, Paint p) { keep(t, x, y); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { keep(t.substring(s, e), x, y); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean r, Paint p) { keep(new String(t, i, n), x, y); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean r, Paint p) { keep(t.subSequence(s, e).toString(), x, y); }

            private void keep(String text, float x, float y) {
                float[] point = {x, y};
                getMatrix().mapPoints(point);
                // putIfAbsent keeps the first point for a text drawn twice, so the occurrence
                // drawn first in view order decides where tap lands.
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
        // UP comes 50 ms after DOWN at the same point, which keeps the gesture a tap well short of
        // a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] - 6, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 4, at[1] - 6, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
