/*
 * Pairs a declaring class with a property name as final fields; toString puts "property " before
 * the name, so x prints as "property x".
 */
package unnamed;

/**
 * The metadata of a delegated property in a $$delegatedProperties table (Kotlin's KProperty):
 * the same thing as PropertyKey, under the name the semantics tables use.
 */
public final class PropertyRef {
    public final Class owner;
    public final String name;

    public PropertyRef(Class owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
