/*
 * Fetches one font synchronously through FontLoader for the stored request, and maps any nonzero
 * status to null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Collections;

/** Loads the emoji font from the system font provider the request names (FontRequestEmojiCompatConfig's loader). */
public final class EmojiConfigLoader {
    public final Context context;
    public final FontInfo request;

    public EmojiConfigLoader(Context context, FontInfo request) {
        // Keeps the application context, so the loader does not hold on to a shorter-lived context
        // such as an activity; it falls back to the given context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }

    /** The emoji typeface, or null when the provider gives none. */
    public Typeface load() {
        TypefaceResult result = FontLoader.getFontSync(FontLoader.encodeFontInfos(Collections.singletonList(request)), context, Collections.singletonList(request));
        return result.status == 0 ? result.getTypeface() : null;
    }
}
