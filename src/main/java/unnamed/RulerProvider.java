/*
 * Converts an int position to float and stores it for the ruler in the wrapped RulerScope,
 * overwriting any earlier value for that ruler.
 */
package unnamed;

/**
 * What rulers are provided into, with int positions: another name for RulerScope, which it
 * writes to (scope.provide).
 */
public final class RulerProvider {
    public final RulerScope scope;

    public RulerProvider(RulerScope scope) {
        this.scope = scope;
    }

    public void set(RectRulers.Ruler ruler, int position) {
        scope.provide(ruler, (float) position);
    }
}
