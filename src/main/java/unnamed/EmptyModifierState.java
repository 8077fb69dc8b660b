/*
 * Has no fields and keeps Object's identity equals, so elements compare equal only when they share
 * the same instance.
 */
package unnamed;

/**
 * The shared state a StateModifierElement carries when a conditional modifier asks for one
 * (ComparisonUtil.emptyModifierState): it holds nothing, so every element carrying it is equal.
 */
public final class EmptyModifierState {
    @Override
    public String toString() {
        return "EmptyModifierState";
    }
}
