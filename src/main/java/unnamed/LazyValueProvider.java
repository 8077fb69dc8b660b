/*
 * Returns a FocusState picked by the variant number: either the holder's current state or the
 * result of calling its state provider.
 */
package unnamed;

public final class LazyValueProvider implements Action {
    public final int variant;
    public final FocusStateHolder holder;

    public LazyValueProvider(FocusStateHolder holder, int i) {
        this.variant = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        FocusStateHolder holder = this.holder;
        // Variants 0 and 2 read getState(); 1 and every other value, negatives included, call the
        // provider and cast the result.
        switch (i) {
            case 0:
                return holder.getState();
            case 1:
                return (FocusState) holder.getStateProvider().invoke();
            case 2:
                return holder.getState();
            default:
                return (FocusState) holder.getStateProvider().invoke();
        }
    }
}
