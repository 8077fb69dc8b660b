/*
 * Immutable owner-and-name pair; toString prints only the name, for example "property
 * customAction".
 */
package unnamed;

/** The metadata of a delegated semantics property (Kotlin's KProperty): its declaring class and name. */
public final class Setter {
    public final Class owner;
    public final String name;

    public Setter(Class owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
