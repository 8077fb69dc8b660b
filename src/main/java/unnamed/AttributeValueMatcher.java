/*
 * Matches elements against an attribute key and value in one of two modes fixed by the
 * constructor. Mode 0 keeps a normalized key and value. Mode 1 keeps a SizedItem as key and a
 * CachedValue of nested identity maps that memoizes results per element pair.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class AttributeValueMatcher extends SizedItem {
    public final Object key;
    public final Object valueOrCache;
    public final int mode;

    public AttributeValueMatcher(String keyAsString, String valueAsString, boolean strictEquals) {
        mode = 0;

        CloseUtils.checkNotEmpty(keyAsString);
        CloseUtils.checkNotEmpty(valueAsString);
        key = ShelfScreen.normalize(keyAsString);

        // values wrapped in single or double quotes are taken as literals
        boolean hasDelimiter = valueAsString.startsWith("'") && valueAsString.endsWith("'") || valueAsString.startsWith("\"") && valueAsString.endsWith("\"");
        if (hasDelimiter) {
            // A lone quote counts as both opening and closing, so "'" becomes an empty value,
            // while "'ab'" becomes "ab".
            valueAsString = valueAsString.length() > 1 ? valueAsString.substring(1, valueAsString.length() - 1) : "";
        }

        // Only a quoted value with strictEquals false goes through normalizeQuoted.
        this.valueOrCache = strictEquals ? ShelfScreen.normalize(valueAsString) : hasDelimiter ? ShelfScreen.normalizeQuoted(valueAsString) : ShelfScreen.normalize(valueAsString);
    }

    @Override
    public void clearCache() {
        switch (mode) {
            case 1 -> ((IdentityHashMap) ((CachedValue) this.valueOrCache).get()).clear();
            default -> {
            }
        }
    }

    /**
     * Works only in mode 1, where valueOrCache is a CachedValue. It finds or creates element1's
     * inner map, then computes and stores element2's result with MatchFunction.
     */
    public boolean matchesCached(Element element1, Element element2) {
        return (Boolean) ((Map) ((Map) ((CachedValue) this.valueOrCache).get())
                .computeIfAbsent(element1, k -> new IdentityHashMap<>()))
                .computeIfAbsent(element2, new MatchFunction(this, element1));
    }

    public AttributeValueMatcher(SizedItem sizedItem) {
        mode = 1;
        InitialValueSupplier equalityComparator = new InitialValueSupplier(4);
        this.valueOrCache = new CachedValue(equalityComparator, 3);
        this.key = sizedItem;
    }
}
