/*
 * Starts MainActivity once the privacy agreement is agreed, runs the main looper's queued work,
 * and draws the decor view into a bitmap through a Canvas that records the text it is asked to
 * draw. The empty shelf must draw 导入书籍 somewhere, and each section name must be drawn as a text of
 * its own.
 */
package com.dalbevex.readerzen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The program's start: once the privacy agreement is agreed, MainActivity composes, lays out and draws the empty shelf. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void aNewUserSeesTheEmptyShelfAndTheSections() {
        PrivacyAgreement.agree();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle runs the work queued now without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> drawn = new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Only these three text calls are recorded; text drawn through other overloads is not
        // seen.
        root.draw(new Canvas(bitmap) {
            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                drawn.add(new String(text, index, count));
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                    float x, float y, boolean isRtl, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }
        });
        String texts = String.join("|", drawn);
        // 导入书籍 may be part of a longer text, so the joined string is searched, while each section
        // must be a whole drawn entry.
        assertTrue(texts, texts.contains("导入书籍"));
        for (String section : new String[]{"书架", "笔记", "统计", "设置"}) {
            assertTrue(texts, drawn.contains(section));
        }
    }
}
