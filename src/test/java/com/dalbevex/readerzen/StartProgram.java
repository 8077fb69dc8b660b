/*
 * Launches one activity named by system properties, with an intent built from the action, data and
 * extras properties. It lets the main looper run for 2 s, saves the window as a PNG under target,
 * and prints what it shows three ways: the texts of visible views, the texts the window draws, and
 * the texts each showing dialog draws. The custom Runner supplies the global Robolectric config
 * before the test runs, so the Application can be swapped for a plain one. Nothing is asserted;
 * all output goes to standard output behind the START, VIEW TEXT, DRAWN TEXT and DIALOG TEXT
 * prefixes.
 */
package com.dalbevex.readerzen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.annotation.GraphicsMode;
import org.junit.runners.model.InitializationError;

/**
 * The start command (see README): launches an activity as Android would (the Application first,
 * then the activity with its intent), runs its looper, saves a PNG of its window under target/ and
 * prints the texts that the screen shows. Run by name only; the test suite leaves it out.
 *
 * Properties: activity (class name, default MainActivity), action, data (a URI), extras
 * ("key=value;key:int=1;key:long=2;key:bool=true").
 */
@RunWith(StartProgram.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** Robolectric as usual; while the Application class is not in the build yet, a plain one. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            // Binds globalConfig as the GlobalConfigProvider in Robolectric's injector, so its
            // choice of Application applies to every test this runner runs.
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::globalConfig).build());
        }

        private static Config globalConfig() {
            try {
                // Only loads the class, to check that it can be found.
                Class.forName("com.dalbevex.readerzen.ReaderZenApplication");
                // An empty Config leaves the Application as the build declares it.
                return new Config.Builder().build();
            } catch (ClassNotFoundException e) {
                System.out.println("START: ReaderZenApplication is not in the build yet; a plain Application stands in.");
                // Otherwise, android.app.Application is set as the Application, so the launch
                // still runs.
                return new Config.Builder().setApplication(Application.class).build();
            }
        }
    }

    @Test
    public void start() throws Exception {
        // Defaults to MainActivity when the activity property is unset.
        String name = System.getProperty("activity", "MainActivity");
        // A bare name gets the app package prepended, and a name starting with a dot gets the
        // package without an added dot. So MainActivity and .MainActivity both become
        // com.dalbevex.readerzen.MainActivity; any other dotted name is taken as full.
        if (!name.contains(".")) {
            name = "com.dalbevex.readerzen." + name;
        } else if (name.startsWith(".")) {
            name = "com.dalbevex.readerzen" + name;
        }
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("START: " + name + " is not in the build yet; nothing was launched.");
            return;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        String action = System.getProperty("action");
        // An empty action or data property counts as unset.
        if (action != null && !action.isEmpty()) {
            intent.setAction(action);
        }
        String data = System.getProperty("data");
        if (data != null && !data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        String extras = System.getProperty("extras");
        if (extras != null && !extras.isEmpty()) {
            // Pairs are split on ; and then at the first =, so a value may contain = but not ;,
            // and a pair with no = is skipped.
            for (String pair : extras.split(";")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                // A key suffix picks the type and is cut off, :int being 4 characters and :long or
                // :bool 5. For example, n:int=3 puts int 3 under n. A value that fails to parse
                // throws and fails the run; a key with no known suffix stores the value as a
                // String.
                if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
                else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                else intent.putExtra(key, value);
            }
        }
        System.out.println("START: launching " + name + " with " + intent);
        // Unchecked cast: type was loaded by name, so its class is only known at run time.
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
        // Two seconds of looper time let posted and delayed work run before the window is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View root = activity.getWindow().getDecorView();
        // At least 1x1, since createBitmap throws on a zero size, for example for a window that
        // was never laid out.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        List<String> drawn = new ArrayList<>();
        // RecordingCanvas calls super, so the bitmap gets the real picture as well as the list of
        // drawn texts.
        root.draw(new RecordingCanvas(bitmap, drawn));
        // Relative to the working directory; mkdirs creates target when needed, and each run
        // overwrites the file for that activity.
        File png = new File("target", "start-" + type.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectViewTexts(root, texts);
        System.out.println("START: " + type.getSimpleName() + " is showing, " + width + "x" + height
                + (activity.isFinishing() ? " (finishing)" : "") + "; window saved as " + png.getPath());
        for (String text : texts) System.out.println("VIEW TEXT: " + text);
        for (String text : drawn) System.out.println("DRAWN TEXT: " + text);
        // A dialog over the window (a new user's privacy agreement): its texts too.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View dialogRoot = dialog.getWindow().getDecorView();
            List<String> dialogDrawn = new ArrayList<>();
            Bitmap dialogBitmap = Bitmap.createBitmap(Math.max(1, dialogRoot.getWidth()), Math.max(1, dialogRoot.getHeight()),
                    Bitmap.Config.ARGB_8888);
            dialogRoot.draw(new RecordingCanvas(dialogBitmap, dialogDrawn));
            // target already exists from the window's PNG above.
            File dialogPng = new File("target", "start-" + type.getSimpleName() + "-dialog.png");
            try (FileOutputStream out = new FileOutputStream(dialogPng)) {
                dialogBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("START: a dialog is showing over it, " + dialogRoot.getWidth() + "x" + dialogRoot.getHeight()
                    + "; saved as " + dialogPng.getPath());
            for (String text : dialogDrawn) System.out.println("DIALOG TEXT: " + text);
        }
    }

    private static void collectViewTexts(View view, List<String> out) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A TextView adds only non-empty text and never its content description; any other view
        // adds its description if it has one, and groups then recurse into their children in
        // order.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        } else if (view.getContentDescription() != null) {
            out.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectViewTexts(group.getChildAt(i), out);
        }
    }

    /** Draws as a plain canvas does, and keeps each text that is drawn, in order. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * Shared with the caller, which reads it after draw returns.
         */
        private final List<String> out;

        RecordingCanvas(Bitmap bitmap, List<String> out) {
            super(bitmap);
            this.out = out;
        }

        /**
         * Trims the text and drops what is empty, so spaces drawn alone leave no entry; duplicates
         * stay, in draw order.
         */
        private void keep(CharSequence text, int start, int end) {
            String s = text.subSequence(start, end).toString().trim();
            if (!s.isEmpty()) out.add(s);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            // The whole array becomes a String and keep cuts out index to index + count; for
            // example, index 2 and count 3 keep characters 2 to 4.
            keep(new String(text), index, index + count);
            // Painting still happens, after the text is recorded.
            super.drawText(text, index, count, x, y, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            keep(text, 0, text.length());
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            keep(text, start, end);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            keep(text, start, end);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                float x, float y, boolean isRtl, Paint paint) {
            // Only the drawn span, index to index + count, is kept, not the wider context span.
            keep(new String(text), index, index + count);
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            // Keeps start to end; the context bounds are passed on only for shaping.
            keep(text, start, end);
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }
}
