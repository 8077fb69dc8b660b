/*
 * Holds a text and an optional replacement, whether the replacement is shown, and a layout cache.
 * equals compares all four fields null-tolerantly through areEqual, while hashCode allows a null
 * only in layoutCache.
 */
package unnamed;

public final class TextSubstitution {

    public final AnnotatedText original;
    public AnnotatedText substitution;
    public boolean isShowingSubstitution;
    /**
     * substitution, the flag and layoutCache are mutable and all feed equals and hashCode, so
     * changing them changes the instance's hash.
     */
    public LayoutCache layoutCache;

    public TextSubstitution(AnnotatedText original, AnnotatedText substitution) {
        this.original = original;
        this.substitution = substitution;
        // A new instance starts showing the original with no layout cache.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution that = (TextSubstitution) other;
        if (!EqualityUtils.areEqual(this.original, that.original)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.substitution, that.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != that.isShowingSubstitution) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.layoutCache, that.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if original or substitution is null, even though equals accepts nulls there.
        int hashCode = this.substitution.hashCode() + (this.original.hashCode() * 31);
        // The flag is folded in with combineHashBoolean, and a null cache then adds 0.
        int combineHashBoolean = MiscHelpers.combineHashBoolean(hashCode * 31, 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        if (cache == null) {
            return combineHashBoolean + 0;
        }
        return combineHashBoolean + cache.hashCode();
    }

    @Override
    public final String toString() {
        AnnotatedText substitution = this.substitution;
        boolean showing = this.isShowingSubstitution;
        LayoutCache cache = this.layoutCache;
        // The output is labelled TextSubstitutionValue and lists all four fields in declaration
        // order.
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + substitution + ", isShowingSubstitution=" + showing + ", layoutCache=" + cache + ")";
    }
}
