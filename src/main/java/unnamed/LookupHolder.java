/*
 * An immutable wrapper that keeps its source as an untyped object for readers to cast.
 */
package unnamed;

/** Holds the lookup whose values are listed under each name (a header or parameter source). */
public final class LookupHolder {
    public final Object source;

    public LookupHolder(Object source) {
        this.source = source;
    }
}
