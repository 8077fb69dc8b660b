/*
 * Passes all six constructor arguments unchanged to StateValueReference. Implementing
 * StateAccessor lets it be held through that one-method interface.
 */
package unnamed;

/**
 * Another name for the bound property reference to a state's value: StateValueReference,
 * which it extends; it is held as a StateAccessor.
 */
public final class StateDelegate extends StateValueReference implements StateAccessor {
    public StateDelegate(int flags, int variant, Class owner, Object receiver, String name, String signature) {
        super(flags, variant, owner, receiver, name, signature);
    }
}
