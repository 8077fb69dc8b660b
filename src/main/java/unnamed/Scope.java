/*
 * Holds two mutable int states and no logic; both fields start null and are assigned from outside.
 */
package unnamed;

/**
 * The receiver scope of one lazy-list item. It keeps the list's current bounds, which start
 * unbounded (Integer.MAX_VALUE) and are set when the list is measured, so an item can fill the
 * list's width (firstState) or height (secondState).
 */
public final class Scope implements LazyItemScope {
    public MutableIntState firstState;
    public MutableIntState secondState;
}
