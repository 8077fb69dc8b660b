/*
 * invoke creates a new mutable state on every call, casting target to the type the variant needs.
 */
package unnamed;

/**
 * Initial values of saveable home-screen states (R8-merged lambdas, chosen by variant). Variant 0
 * gives the state of the collapsed flag, starting from what HomeExpandState saved.
 */
public final class ExpandStateInit implements Callback0 {
    public final Object target;
    public final int variant;

    public ExpandStateInit(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default:
                // Every variant, 0 or any other, falls into this default, so target must be a
                // HomeExpandState or the cast throws ClassCastException.
                return StateFactory.mutableStateOf(((HomeExpandState) target).isCollapsed());
        }
    }
}
