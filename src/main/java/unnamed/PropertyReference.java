/*
 * Passes all six constructor arguments unchanged to StateValueReference and adds nothing of its
 * own beyond implementing the CompositionKey marker.
 */
package unnamed;

/**
 * A bound reference to a state's value property, used as the lazy layout's item provider:
 * another name for StateValueReference, which it extends.
 */
public final class PropertyReference extends StateValueReference implements CompositionKey {
    public PropertyReference(int flags, int variant, Class owner, Object receiver, String name, String signature) {
        super(flags, variant, owner, receiver, name, signature);
    }
}
