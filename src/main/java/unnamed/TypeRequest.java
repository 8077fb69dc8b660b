/*
 * A value object over five fields, compared and hashed field by field, so it can serve as a cache
 * key for resolved typefaces.
 */
package unnamed;

import java.util.Objects;

/**
 * One typeface request: the font family (null for the default), weight, style (0 normal,
 * 1 italic), synthesis flags and the platform's cache key. Equal requests resolve alike.
 */
public final class TypeRequest {
    public final Object family;
    public final WeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypeRequest(Object family, WeightValue weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check answers at once when a request is compared with itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeRequest)) {
            return false;
        }
        TypeRequest request = (TypeRequest) other;
        // Objects.equals lets a null family, weight or cache key equal another null, so two
        // default-family requests compare equal.
        return Objects.equals(family, request.family) && Objects.equals(weight, request.weight) && style == request.style
                && synthesis == request.synthesis && Objects.equals(cacheKey, request.cacheKey);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same five fields, boxing style and synthesis, so equal requests
        // hash alike.
        return Objects.hash(family, weight, style, synthesis, cacheKey);
    }

    @Override
    public String toString() {
        // The printed names follow the TypefaceRequest form rather than the field names, for
        // instance fontStyle=1 for an italic request.
        return "TypefaceRequest(fontFamily=" + family + ", fontWeight=" + weight + ", fontStyle=" + style
                + ", fontSynthesis=" + synthesis + ", resourceLoaderCacheKey=" + cacheKey + ")";
    }
}
