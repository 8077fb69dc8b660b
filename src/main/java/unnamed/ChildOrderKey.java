/*
 * Gives a child its sort key by casting it to SizedItem and reading its cost, so any other type
 * fails the cast.
 */
package unnamed;

/**
 * The sort key of a combined evaluator's children: an evaluator's cost, so cheap ones are tried
 * first.
 */
public final class ChildOrderKey implements java.util.function.ToIntFunction<Object> {
    @Override
    public int applyAsInt(Object child) {
        return ((SizedItem) child).cost();
    }
}
