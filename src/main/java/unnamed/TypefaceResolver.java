/*
 * Maps a family, weight, style and synthesis request to a LoadedFont built by
 * FontResolver.typeface with the stored Context; every call builds a new result.
 */
package unnamed;

import android.content.Context;

/**
 * Resolves a font family, weight, style and synthesis to a typeface result (Compose's
 * FontFamily.Resolver as paragraphs call it); FontResolver is the app's instance and extends it.
 */
public class TypefaceResolver implements AppColorsHolder {
    public final Context context;

    public TypefaceResolver(Context context) {
        this.context = context;
    }

    public TypefaceResult resolve(Object family, FontWeight weight, int style, int synthesis) {
        FontWeight w = weight == null ? FontWeight.NORMAL : weight;
        // Only style 1 requests italic; every other value, including 0, asks for upright.
        return new LoadedFont(FontResolver.typeface(context, family, w.weight, style == 1), true);
    }
}
