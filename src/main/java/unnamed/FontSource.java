/*
 * Turns a font resource id into an android.graphics.Typeface. The constructor keeps the
 * application context when one exists, and load passes the entry's resId to loadTypeface. On API
 * 26 and later Resources.getFont does the whole job. On older versions the packaged path of the
 * resource is checked, the raw bytes are copied to a cache file, and the Typeface is built from
 * that file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;

/** Loads resource fonts into Typefaces (Compose's AndroidFontLoader), from the app's resources. */
public final class FontSource {
    public final Context context;

    public FontSource(Context context) {
        // Falls back to the given context only when getApplicationContext returns null, so the
        // loader normally holds the application context rather than the one it was handed.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The typeface of a resource font; throws when the resource is missing or not a font. */
    public Object load(FontEntry font) {
        return loadTypeface(context, font.resId);
    }

    static Typeface loadTypeface(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getResources().getFont(resId);
        }
        TypedValue value = new TypedValue();
        // Passing true resolves references down to the final value, whose string is the path of
        // the packaged file.
        context.getResources().getValue(resId, value, true);
        String path = value.string == null ? null : value.string.toString();
        // Only a path under res/ is accepted; a resource whose value has no string, such as a
        // color or an integer, throws here as well.
        if (path == null || !path.startsWith("res/")) {
            throw new IllegalStateException("Resource is not a font: " + resId);
        }
        // The cache file name depends only on resId, so loading the same font again overwrites the
        // earlier copy.
        java.io.File tmp = new java.io.File(context.getCacheDir(), "font_" + resId);
        try (java.io.InputStream in = context.getResources().openRawResource(resId);
             java.io.FileOutputStream out = new java.io.FileOutputStream(tmp)) {
            // Copies in 8 KiB chunks until read reports end of stream; try-with-resources closes
            // both streams even when a write fails.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (java.io.IOException e) {
            // Any I/O failure while copying surfaces as IllegalStateException, with the original
            // IOException attached as its cause.
            throw new IllegalStateException("Unable to load font " + resId, e);
        }
        return Typeface.createFromFile(tmp);
    }
}
