/*
 * Zero-argument action that reads from a ListState. Kind 0 returns the value of the owner's
 * current state; any other kind asks the owner to compute a value.
 */
package unnamed;

public final class ListStateSupplier implements Action {

    public final int kind;

    public final ListState owner;

    public ListStateSupplier(ListState listState, int kind) {
        this.kind = kind;
        this.owner = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.current.getValue();
            default:
                return this.owner.compute();
        }
    }
}
