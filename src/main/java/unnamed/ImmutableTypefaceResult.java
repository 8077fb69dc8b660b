/*
 * Passes the value and a fixed 0 up to TypefaceResult and adds only the cacheable flag, which is
 * set once at construction.
 */
package unnamed;

/** A typeface result that never changes (Compose's TypefaceResult.Immutable). */
public class ImmutableTypefaceResult extends TypefaceResult {
    public final boolean cacheable;

    public ImmutableTypefaceResult(Object value, boolean cacheable) {
        super(value, 0);
        this.cacheable = cacheable;
    }
}
