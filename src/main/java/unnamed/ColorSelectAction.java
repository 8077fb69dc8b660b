/*
 * Performs a swatch click by writing the swatch's colour string into a shared state and returning
 * Unit, as a Kotlin function value must.
 */
package unnamed;

/**
 * Click actions of the colour picker's swatches, one per variant. Variant 0 makes the swatch's
 * colour the selected one.
 */
public final class ColorSelectAction implements Action {
    public final String color;
    public final MutableState state;
    public final int variant;

    public ColorSelectAction(String color, MutableState state, int variant) {
        this.color = color;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default:
                // Writing the state is what makes readers of the selected colour recompose with
                // it.
                this.state.setValue(this.color);
                return Unit.INSTANCE;
        }
    }
}
