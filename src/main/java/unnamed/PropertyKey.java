/*
 * Holds a declaring class and a property name; toString puts "property " before the name, so a
 * name x prints as "property x".
 */
package unnamed;

/**
 * The metadata of a delegated property (Kotlin's KProperty in a $$delegatedProperties table):
 * the property's name and the class that declares it.
 */
public final class PropertyKey {
    public final Class owner;
    public final String name;

    public PropertyKey(Class owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
