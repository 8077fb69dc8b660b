/*
 * Runs the supplier on each get and casts whatever it yields to LongState.
 */
package unnamed;

/** Supplies a packed size on demand (the context menu's anchor size): get() runs the supplier. */
public final class LongStateProvider {
    public final Function0 supplier;

    public LongStateProvider(Function0 supplier) {
        this.supplier = supplier;
    }

    public LongState get() {
        return (LongState) supplier.invoke();
    }
}
