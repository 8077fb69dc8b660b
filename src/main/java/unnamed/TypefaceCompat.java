/*
 * Turns provider font-file listings into android.graphics.Typeface objects. createFromFontInfo
 * opens the best-scoring file and builds one typeface from it. On API 29 and later,
 * createFromFontFamilies builds one font family per listing and chains the families as custom
 * fallbacks that end in the system sans-serif. Both read files through the Context's
 * ContentResolver and report any failure as null rather than throwing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.List;

/**
 * Builds typefaces from provider font files (TypefaceCompat): the file that best matches
 * normal weight and style, or (API 29) a family per provider result with system fallback.
 * IMPL is the shared instance.
 */
public final class TypefaceCompat {
    public static final TypefaceCompat IMPL = new TypefaceCompat();

    /** The file closest to weight 400, upright, among the successful ones; null if none. */
    static FontFileInfo bestMatch(FontFileInfo[] fonts) {
        FontFileInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFileInfo f : fonts) {
            if (f.code != 0) continue;
            // Weight distance counts double and italic adds one, so weight matters more than
            // slant: 400 italic scores 1, 500 upright 200, 700 upright 600. On a tie, the strict <
            // keeps the earlier file.
            int score = Math.abs(f.weight - 400) * 2 + (f.italic ? 1 : 0);
            if (best == null || score < bestScore) {
                best = f;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromFontInfo(Context context, FontFileInfo[] fonts) {
        FontFileInfo font = bestMatch(fonts);
        // Typeface.Builder from a file descriptor needs API 26, so older devices get null, the
        // same as when no file matches.
        if (font == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the descriptor after build returns or fails; a null descriptor
        // from the resolver yields no typeface.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.uri, "r", null)) {
            if (pfd == null) return null;
            return new Typeface.Builder(pfd.getFileDescriptor()).setWeight(font.weight).setItalic(font.italic).setTtcIndex(font.ttcIndex).build();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A typeface of several provider families (API 29), each a fallback for the one before; null on failure. */
    public Typeface createFromFontFamilies(Context context, List families) {
        // Before API 29 only the first listing is used, through the single-file path; an empty
        // list fails here on get(0).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return createFromFontInfo(context, (FontFileInfo[]) families.get(0));
        ContentResolver resolver = context.getContentResolver();
        Typeface.CustomFallbackBuilder builder = null;
        for (Object o : families) {
            android.graphics.fonts.FontFamily.Builder family = null;
            for (FontFileInfo f : (FontFileInfo[]) o) {
                if (f.code != 0) continue;
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(f.uri, "r", null)) {
                    if (pfd == null) continue;
                    android.graphics.fonts.Font font = new android.graphics.fonts.Font.Builder(pfd)
                            .setWeight(f.weight).setSlant(f.italic ? 1 : 0).setTtcIndex(f.ttcIndex).build();
                    // The first readable font starts the family builder and later ones join it, so
                    // a family exists only if at least one file opened.
                    if (family == null) family = new android.graphics.fonts.FontFamily.Builder(font);
                    else family.addFont(font);
                } catch (IOException | RuntimeException e) {
                    // A file that cannot be read is left out of its family.
                }
            }
            if (family == null) continue;
            android.graphics.fonts.FontFamily built = family.build();
            // The first family becomes the primary and the rest become fallbacks in list order;
            // listings with no readable file were skipped just above.
            if (builder == null) builder = new Typeface.CustomFallbackBuilder(built);
            else builder.addCustomFallback(built);
        }
        return builder == null ? null : builder.setSystemFallback("sans-serif").build();
    }
}
