/*
 * Modifier element holding a float and an arbitrary key. create builds a KeyedFloatNode from them,
 * and update copies both onto an existing node. equals and hashCode cover the same two values, so
 * elements with the same float and an equal key compare equal.
 */
package unnamed;

final class KeyedFloatModifier extends ModifierNodeElement {

    public final float value;

    public final Object key;

    @Override
    public final ElementNode create() {
        KeyedFloatNode node = new KeyedFloatNode();
        node.value = this.value;
        Object obj = this.key;
        node.key = obj;
        return node;
    }

    @Override
    public final void update(KeyHostView elementNode) {
        KeyedFloatNode node = (KeyedFloatNode) elementNode;
        node.value = this.value;
        Object obj = this.key;
        node.key = obj;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the two fields, where a null key contributes 0.
        int hashCode = Float.hashCode(this.value) * 31;
        Object obj = this.key;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = null;
        if (obj instanceof KeyedFloatModifier) {
            obj2 = (KeyedFloatModifier) obj;
        }
        KeyedFloatModifier other = (KeyedFloatModifier) obj2;
        // Floats are compared with !=, so a NaN value never equals another element, not even one
        // holding NaN.
        if (other == null || other.value != this.value) {
            return false;
        }
        return EqualityUtils.areEqual(other.key, this.key);
    }

    public KeyedFloatModifier(float f, Object obj) {
        this.value = f;
        this.key = obj;
    }

}
