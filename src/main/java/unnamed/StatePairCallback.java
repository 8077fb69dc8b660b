/*
 * Writes each item into two states. Variants 6 and 8 put the item's label into input, and every
 * other variant clears input to the empty string. In every case target receives the item itself.
 */
package unnamed;

/**
 * A callback of the book-list panels over an input state and a second state. The dialog variants
 * (8 move, 6 tags) open the dialog for the item: the input takes its name and the dialog state
 * holds the item. The extra variants (5 move, 7 tags) hold the item in the extra state and clear
 * the input.
 */
public final class StatePairCallback implements ValueCallback3 {
    public final int variant;
    public final MutableState input;
    public final MutableState target;

    public StatePairCallback(MutableState input, MutableState target, int variant) {
        this.variant = variant;
        this.input = input;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.variant) {
            case 6:
            case 8:
                // A null item gives an empty label without calling labelOf, and target still
                // receives the null.
                this.input.setValue(item == null ? "" : ListSection.labelOf(item));
                this.target.setValue(item);
                return Unit.INSTANCE;
            default:
                this.input.setValue("");
                this.target.setValue(item);
                return Unit.INSTANCE;
        }
    }
}
