/*
 * Links a ContentKey to whoever waits on its typeface: key is fixed at construction, while buffer
 * is a plain mutable field that is set and cleared from outside.
 */
package unnamed;

/**
 * A pending wait for a typeface (the resolver's suspend request): buffer holds the suspended
 * caller's result holder (a Buffer2 with its continuation), or null when nobody waits; it is
 * resumed with the typeface when loading finishes.
 */
public final class TypefaceRequest {
    public final ContentKey key;
    public Object buffer;

    public TypefaceRequest(ContentKey key) {
        this.key = key;
    }
}
