/*
 * Each call asks ICU for a new instance by its id; Transliterator.getInstance throws
 * IllegalArgumentException when the id is unknown.
 */
package unnamed;

import android.icu.text.Transliterator;

/** ICU transliterators between traditional and simplified Chinese. */
public final class TransliteratorFactory {
    private TransliteratorFactory() {}

    public static Transliterator getTraditionalToSimplified() {
        return Transliterator.getInstance("Traditional-Simplified");
    }

    public static Transliterator getSimplifiedToTraditional() {
        return Transliterator.getInstance("Simplified-Traditional");
    }
}
