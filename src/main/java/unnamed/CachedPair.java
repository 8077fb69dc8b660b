/*
 * Immutable pair of an ActionDispatcher and a ColorLong, each set once in the constructor.
 */
package unnamed;

public final class CachedPair {
    public final ActionDispatcher first;
    public final ColorLong second;

    public CachedPair(ActionDispatcher parameters, ColorLong shapeRef) {
        this.first = parameters;
        this.second = shapeRef;
    }
}
