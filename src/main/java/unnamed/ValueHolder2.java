/*
 * Holder whose getValue returns its public, mutable value field unchanged.
 */
package unnamed;

public final class ValueHolder2 extends ValueHolderBase {
    public ChainableBase value;

    @Override
    public final ChainableBase getValue() {
        return this.value;
    }
}
