/*
 * Carries a resolved typeface and a provider status. The Typeface constructor fixes status at 0,
 * the int constructor leaves value null, and subclasses may set both through the protected
 * constructor.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The result of resolving a typeface: value is the Typeface (null while none), status the
 * provider status (0 ok; -1 provider not found, -2 untrusted, -3 failed, else a file code).
 * Cacheable results are the ImmutableTypefaceResult subclasses; AsyncFont may change.
 */
public class TypefaceResult {
    /**
     * value is not final, so a result can be filled in after creation; getTypeface casts whatever
     * it holds.
     */
    public Object value;
    public final int status;

    public TypefaceResult(Typeface typeface) {
        this.value = typeface;
        this.status = 0;
    }

    public TypefaceResult(int status) {
        this.value = null;
        this.status = status;
    }

    protected TypefaceResult(Object value, int status) {
        this.value = value;
        this.status = status;
    }

    /**
     * Returns null while value is null; a value that is not an android Typeface throws
     * ClassCastException.
     */
    public final Typeface getTypeface() {
        return (Typeface) value;
    }
}
