/*
 * Each instance binds one option to one callback; invoke passes the stored option to onSelect and
 * returns Unit.
 */
package unnamed;

/**
 * Click actions that report a chosen option, one per variant. Variant 11 is a tab of the period
 * selector: it passes its period to onSelect.
 */
public final class RangeSelectAction implements Callback0 {
    public final Callback1 onSelect;
    public final int variant;
    public final Object option;

    public RangeSelectAction(Callback1 onSelect, int variant, Object option) {
        this.onSelect = onSelect;
        this.variant = variant;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // Only the default branch exists, so every variant, 11 included, passes option to onSelect
        // unchanged.
        switch (this.variant) {
            default:
                this.onSelect.invoke(this.option);
                return Unit.INSTANCE;
        }
    }
}
