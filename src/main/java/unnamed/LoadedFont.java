/*
 * Passes a resolved typeface value and its cacheable flag straight to ImmutableTypefaceResult.
 */
package unnamed;

/** A font resolved at once (a loaded typeface or the fallback); cacheable when final. */
public final class LoadedFont extends ImmutableTypefaceResult {
    public LoadedFont(Object value, boolean cacheable) {
        super(value, cacheable);
    }
}
