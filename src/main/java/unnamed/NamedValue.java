/*
 * Pairs a value with a name; toString gives name=value, e.g. "size=3" for name size and value 3.
 */
package unnamed;

/** A value with the name it is listed under. */
public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
