/*
 * Maps a font family, a weight and an italic flag to a platform typeface, and caches the answer
 * for the whole process. typeface tries these in order: a family's loaded typeface; its closest
 * res/font entry through closest and resolve, which needs a non-null context; a generic platform
 * family name; and finally the platform default. resolve adds bold or italic that the chosen font
 * lacks. findPlacements is a separate helper that pairs inline items with one offset provider.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The font family resolver (Compose's FontFamilyResolverImpl) that text layout takes from the
 * LocalFontFamilyResolver composition local. typeface() maps a family (default, generic
 * platform family as a LabeledKey, or a FamilyList2 of res/font fonts) with a weight and style to
 * a Typeface, matching the closest font and synthesizing bold or italic the font lacks; results
 * are cached.
 */
public class FontResolver extends TypefaceResolver {
    /**
     * Shared by every resolver, and entries are only ever added. The key is the family object's
     * identity hash, the weight and the italic flag (12345, 700, italic gives 12345/700/true), so
     * two equal but distinct families are cached separately.
     */
    private static final HashMap<String, Typeface> CACHE = new HashMap<>();

    public FontResolver(Context context) {
        super(context);
    }

    /** The typeface of a family at a weight and style (see the class comment). */
    public static Typeface typeface(Context context, Object family, int weight, boolean italic) {
        String key = System.identityHashCode(family) + "/" + weight + "/" + italic;
        // The lookup and the store are separate locked blocks, so two threads may both compute a
        // result, and the later store replaces the earlier one.
        synchronized (CACHE) {
            Typeface cached = CACHE.get(key);
            if (cached != null) return cached;
        }
        Typeface result = null;
        // The weight is clamped to 1..1000 for synthesis only: 0 becomes 1 and 1200 becomes 1000,
        // while the other branches receive the raw weight.
        FontWeight fontWeight = new FontWeight(Math.max(1, Math.min(1000, weight)));
        java.util.List fonts = family instanceof FamilyList2 ? ((FamilyList2) family).fonts : family instanceof FontFamily ? ((FontFamily) family).fonts : null;
        if (family instanceof FontFamily && ((FontFamily) family).typeface != null) {
            Typeface loaded = ((FontFamily) family).typeface;
            // Below API 28 the loaded typeface is returned as is, whatever weight and style were
            // asked for.
            result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Typeface.create(loaded, weight, italic) : loaded;
        } else if (fonts != null && !fonts.isEmpty() && context != null) {
            FontEntry best = closest(fonts, weight, italic ? 1 : 0);
            if (best != null) {
                try {
                    // 0xFFFF turns on every synthesis bit, so both bold and italic may be
                    // synthesized. A load failure leaves null, which falls through to the default.
                    result = (Typeface) resolve(0xFFFF, FontSource.loadTypeface(context, best.resId), best, fontWeight, italic ? 1 : 0);
                } catch (RuntimeException e) {
                    result = null;
                }
            }
        } else if (family instanceof LabeledKey) {
            result = platform(((LabeledKey) family).key, weight, italic);
        }
        // Any branch that found nothing ends at the platform default, at the requested weight and
        // style.
        if (result == null) result = platform(null, weight, italic);
        synchronized (CACHE) {
            CACHE.put(key, result);
        }
        return result;
    }

    private static Typeface platform(String name, int weight, boolean italic) {
        Typeface base = name == null ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Typeface.create(base, weight, italic);
        // Below API 28, weights of 600 and up become BOLD, and 500 stays regular.
        return Typeface.create(base, (weight >= 600 ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }

    /** The font of the list nearest the weight, preferring the same style. */
    static FontEntry closest(List fonts, int weight, int style) {
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object o : fonts) {
            if (!(o instanceof FontEntry)) continue;
            FontEntry f = (FontEntry) o;
            // The 10000 penalty exceeds any weight gap in 1..1000, so any font of the right style
            // wins. Requesting 700 upright from a 400 upright and a 700 italic scores 300 and
            // 10000, which picks the 400. The strict less-than keeps the first of equal scores.
            int score = Math.abs(f.weight.weight - weight) + (f.style == style ? 0 : 10000);
            if (score < bestScore) {
                bestScore = score;
                best = f;
            }
        }
        return best;
    }

    /**
     * Applies font synthesis (bit 0 weight, bit 1 style) to a loaded font: bold when 600 or more is
     * asked and the font is lighter, italic when asked and the font is upright.
     */
    public static Object resolve(int synthesis, Object font, FontResource entry, FontWeight weight, int style) {
        if (!(font instanceof Typeface)) return font;
        Typeface typeface = (Typeface) font;
        // Bold needs bit 0, an asked weight of 600 or more and a font under 600. Asking 700 of a
        // 400 font synthesizes bold, and a null weight never does.
        boolean bold = (synthesis & 1) != 0 && weight != null && weight.weight >= 600 && entry.getWeight().weight < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1 && entry.getStyle() != 1;
        if (!bold && !italic) return typeface;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // When only italic is synthesized, the font's own weight is kept.
            return Typeface.create(typeface, bold ? weight.weight : entry.getWeight().weight, italic || entry.getStyle() == 1);
        }
        return Typeface.create(typeface, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }

    /** Pairs each inline item with the provider of its offset; null when there are none. */
    public static ArrayList findPlacements(List items, Action offsetProvider) {
        // Every pair shares the same offset provider.
        if (items == null || items.isEmpty()) return null;
        ArrayList out = new ArrayList(items.size());
        for (Object item : items) {
            out.add(new CacheResult(item, offsetProvider));
        }
        return out;
    }
}
