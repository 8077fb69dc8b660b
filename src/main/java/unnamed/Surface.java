/*
 * A WeightModifier subclass with no added behaviour: its constructor passes the weight and the
 * fill flag straight through.
 */
package unnamed;

/**
 * A row child's weight as FloatHashing.createSurface gives it (RowScope.weight under that
 * caller's name): a WeightModifier, which it extends, so the row's measure policy shares the
 * space left among weighted children.
 */
public final class Surface extends WeightModifier {
    public Surface(float weight, boolean fill) {
        super(weight, fill);
    }
}
