/*
 * setValue writes through scope.set under the key given at construction. The name is used only by
 * toString, which prints, for example, property text for a property named text.
 */
package unnamed;

/**
 * A semantics property written through a delegate (Kotlin's KProperty of `var x by Key`): its
 * name and the key it stores its value under. SemanticsPropertiesKt.PROPERTY_DELEGATES holds one
 * per such property.
 */
public final class DelegatedProperty {
    public final String name;
    public final SemanticsKey key;

    public DelegatedProperty(String name, SemanticsKey key) {
        this.name = name;
        this.key = key;
    }

    /** Stores value under the property's key in scope. */
    public void setValue(SemanticsScope scope, Object value) {
        scope.set(this.key, value);
    }

    @Override
    public String toString() {
        return "property " + this.name;
    }
}
